/*
 * Holds a registry of LayerCallbacks, created with the source.
 */
package app.launcher;

public final class ListenerSourceImpl implements ListenerSource {
    public final ThemeListenerRegistry<LayerCallbacks> listeners = new ThemeListenerRegistry<>();
}
