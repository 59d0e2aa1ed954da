package app.launcher;

/**
 * Tells the layers listening to it what happens to the screen.
 */
public interface ListenerSource {
}
