package app.launcher;

/**
 * Maps a name to another, for a context.
 */
public interface ValueMapper2 {
    /**
     * Context, name and result are all untyped, so implementations cast them.
     */
    Object lookupValue(Object context, Object filterName);
}
