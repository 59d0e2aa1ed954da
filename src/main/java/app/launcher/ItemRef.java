package app.launcher;

/**
 * Refers to a stored item by its id and the kind of table it is in.
 */
public final class ItemRef {
    public final int id;
    public final int tag;

    public ItemRef(int id, int tag) {
        this.id = id;
        this.tag = tag;
    }
}
