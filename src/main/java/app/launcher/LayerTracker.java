package app.launcher;

/**
 * Keeps track of the layer shown last.
 */
public final class LayerTracker {
    public ScopedController current;

    public void track(ScopedController layer) {
        // Overwrites any earlier layer; passing null clears it.
        current = layer;
    }
}
