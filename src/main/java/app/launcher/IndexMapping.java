package app.launcher;

/**
 * A function over indexes counted from offset.
 */
public final class IndexMapping {
    public final IndexFunction function;
    public final int offset;

    /**
     * Both values are kept as given; nothing is checked or applied here.
     */
    public IndexMapping(IndexFunction function, int offset) {
        this.function = function;
        this.offset = offset;
    }
}
