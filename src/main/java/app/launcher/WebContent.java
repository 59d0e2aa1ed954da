package app.launcher;

/**
 * The web content a view starts with.
 */
public final class WebContent {
}
