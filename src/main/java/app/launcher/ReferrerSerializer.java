package app.launcher;

/**
 * The serializer of the install referrer's keys and values.
 */
public final class ReferrerSerializer {
    public static final ReferrerSerializer instance = new ReferrerSerializer();
}
