/*
 * Keeps the live layers in a set that drops duplicates and remembers insertion order.
 */
package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LayerRegistryImpl implements LayerRegistry {
    /**
     * Registering the same layer twice is ignored, and order stays that of the first registration.
     */
    public final Set<ScopedController> layers = new LinkedHashSet<>();

    public void register(ScopedController layer) {
        layers.add(layer);
    }

    public void unregister(ScopedController layer) {
        layers.remove(layer);
    }
}
