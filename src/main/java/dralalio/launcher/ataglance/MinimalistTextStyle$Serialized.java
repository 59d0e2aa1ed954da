package dralalio.launcher.ataglance;

/**
 * The stored form of a minimalist text style.
 */
public final class MinimalistTextStyle$Serialized extends SerializedStyle {
    /**
     * Adds nothing to SerializedStyle; only the type marks a minimalist text style.
     */
    public MinimalistTextStyle$Serialized(String value) {
        super(value);
    }
}
