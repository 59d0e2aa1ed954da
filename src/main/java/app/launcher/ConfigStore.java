package app.launcher;

import java.util.HashMap;
import java.util.Map;

/**
 * The active config: the values cached, the holder of the current values, and the listener told
 * of each activation.
 */
public final class ConfigStore {
    /**
     * Null until prepare runs; call prepare before reading it.
     */
    public Map<ConfigValues, Object> cache;
    public final ComponentHolder state;
    public final EventDispatcher listener;

    public ConfigStore(ComponentHolder state, EventDispatcher listener) {
        this.state = state;
        this.listener = listener;
    }

    /** Makes the cache on first use. */
    public static void prepare(ConfigStore store) {
        // A second prepare keeps the existing cache and its entries.
        if (store.cache == null) {
            store.cache = new HashMap<>();
        }
    }
}
