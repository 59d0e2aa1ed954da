package app.launcher;

/**
 * Something a loader loads.
 */
public interface Loadable {
}
