package dralalio.launcher.ataglance;

/**
 * The stored form of a vertical clock style.
 */
public final class VerticalClockStyle$Serialized {
    /**
     * Unlike the other stored forms, this is not a SerializedStyle and holds no id.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
