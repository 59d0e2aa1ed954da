package app.launcher;

/**
 * The serializer of a purchase-model field, chosen by kind.
 */
public final class IndexedSerializer {
    public final int kind;

    public IndexedSerializer(int kind) {
        this.kind = kind;
    }
}
