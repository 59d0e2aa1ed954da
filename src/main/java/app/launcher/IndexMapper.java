package app.launcher;

/**
 * Passes each service of a list on as it is.
 */
public final class IndexMapper implements ValueMapper {
    public final int kind;

    public IndexMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object p) {
        // Gives back the same object it was given.
        return p;
    }
}
