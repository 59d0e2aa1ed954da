package app.launcher;

/**
 * Hands a list's changes on to its adapter.
 */
public final class AdapterCallback {
    /**
     * Set once in the constructor; the list's changes go to this notifier.
     */
    public final ItemNotifier adapter;

    public AdapterCallback(ItemNotifier adapter) {
        this.adapter = adapter;
    }
}
