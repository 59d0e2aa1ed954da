package app.launcher;

/**
 * Maps an index to another (an Integer), or to null, for a context.
 */
public interface IndexFunction {
    /**
     * The result is an Object, so callers check for null before casting to Integer.
     */
    Object apply(Object context, int index);
}
