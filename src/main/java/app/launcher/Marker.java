package app.launcher;

/**
 * An empty interface that only tags the types implementing it.
 * Interface with no members, used only as a type tag.
 */
public interface Marker {}
