package app.launcher;

/**
 * Makes a value when asked; the initializer of a lazy value.
 */
public interface ValueFactory {
    /**
     * Returns Object, so callers cast the value to the type they expect.
     */
    Object create();
}
