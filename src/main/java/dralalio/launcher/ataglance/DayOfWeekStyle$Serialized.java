package dralalio.launcher.ataglance;

/**
 * The stored form of a day-of-week style.
 */
public final class DayOfWeekStyle$Serialized extends SerializedStyle {
    /**
     * Adds nothing to SerializedStyle; only the type marks a day-of-week style.
     */
    public DayOfWeekStyle$Serialized(String value) {
        super(value);
    }
}
