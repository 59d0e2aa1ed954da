package app.launcher;

/**
 * The bottom layer of a screen; while it is current the screen shows its default items.
 */
public final class RootLayerController extends ScopedController {
    public RootLayerController(LayerDependencies config, LayerKey key) {
        // Passes an empty array and 0, so this layer gives ScopedController no values of its own.
        super(config, key, new int[0], 0);
    }
}
