package app.launcher;

/**
 * Holds one value.
 */
public final class ValueHolder {
    /**
     * Null until something is assigned; any caller may replace it.
     */
    public Object value;
}
