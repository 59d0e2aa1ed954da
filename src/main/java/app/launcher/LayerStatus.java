package app.launcher;

/**
 * The status a layer shows.
 */
public final class LayerStatus {
}
