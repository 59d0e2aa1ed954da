package app.launcher;

/**
 * Gives a value when asked; the initializer of a lazy value.
 */
public interface ValueSupplier {
    /**
     * Returns Object, so the caller casts it to the type the lazy value holds.
     */
    Object provide();
}
