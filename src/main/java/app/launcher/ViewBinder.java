package app.launcher;

/**
 * Holds the view a layer shows in.
 */
public interface ViewBinder {
}
