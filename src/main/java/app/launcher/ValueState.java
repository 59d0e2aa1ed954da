package app.launcher;

/**
 * A value as it is held, before it is converted.
 */
public final class ValueState {
    /**
     * Untyped and may be null; converting it is left to the reader.
     */
    public final Object value;

    public ValueState(Object value) {
        this.value = value;
    }
}
