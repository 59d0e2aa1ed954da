package app.launcher;

/**
 * Interface with no members, used only as a type tag.
 */
public interface Marker {
}
