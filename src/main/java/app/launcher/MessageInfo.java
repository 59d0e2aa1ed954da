package app.launcher;

/**
 * The schema of a message: its default instance, the encoded field info and the field names and types.
 */
public final class MessageInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    /**
     * The arrays are stored by reference, not copied, so later changes to objects show through
     * here.
     */
    public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
