package app.launcher;

/**
 * Base of the controllers of a screen's stacked layers.
 */
public abstract class LayerBase {
    public LayerBase(int[] values, boolean z) {
    }
}
