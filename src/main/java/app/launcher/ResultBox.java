package app.launcher;

/**
 * The outcome of a suspend call that gives a Result, as its frame hands it to the caller.
 */
public final class ResultBox {
    /**
     * The raw value handed back, not yet checked for a failure.
     */
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
