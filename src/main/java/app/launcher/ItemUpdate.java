package app.launcher;

/**
 * A change to the items of a layer.
 */
public final class ItemUpdate {
}
