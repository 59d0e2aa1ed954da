package dralalio.launcher.ataglance;

/**
 * The stored form of an overlapping clock style.
 */
public final class OverlapClockStyle$Serialized {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
