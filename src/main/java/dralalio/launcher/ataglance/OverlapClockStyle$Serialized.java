package dralalio.launcher.ataglance;

/**
 * The stored form of an overlapping clock style.
 */
public final class OverlapClockStyle$Serialized extends SerializedStyle {
    public static final Companion Companion = new Companion();

    /**
     * Adds no state; its Companion, which is also empty, is its only extra member.
     */
    public OverlapClockStyle$Serialized(String value) {
        super(value);
    }

    public static final class Companion {
    }
}
