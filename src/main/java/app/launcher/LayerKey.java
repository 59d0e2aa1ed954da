package app.launcher;

/**
 * Names a layer; layers with the same key instance are the same layer.
 */
public final class LayerKey {
}
