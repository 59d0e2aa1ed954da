package app.launcher;

/**
 * Activates fetched configs in its store.
 */
public final class ConfigActivator {
    public final Object store;

    /**
     * store is untyped; readers must know what it holds.
     */
    public ConfigActivator(Object store) {
        this.store = store;
    }
}
