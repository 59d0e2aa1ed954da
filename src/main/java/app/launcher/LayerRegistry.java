package app.launcher;

/**
 * Knows the layers that are alive.
 */
public interface LayerRegistry {
}
