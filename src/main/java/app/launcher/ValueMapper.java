package app.launcher;

/**
 *  A function that takes an argument and returns a (possibly new) value.
 */
public interface ValueMapper {
    /**
     * May return the argument itself rather than a new value.
     */
    Object apply(Object p);
}
