package app.launcher;

/**
 * Holds a lazy value.
 */
public final class ValueWrapper {
    /**
     * Fixed at construction; this holder never replaces the lazy value.
     */
    public final LazyValue value;

    public ValueWrapper(LazyValue value) {
        this.value = value;
    }
}
