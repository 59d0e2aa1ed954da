package app.launcher;

/**
 * Makes an empty instance of a collection type.
 */
public interface InstanceFactory {
    /**
     * Returns Object, so callers cast to the set type they expect.
     */
    Object createEnumSet();
}
