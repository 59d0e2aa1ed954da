package app.launcher;

/**
 * The app database's converter of normalized labels.
 */
public final class NormalizedLabels {
    private NormalizedLabels() {
    }

    /**
     * Rebuilds the value from the stored column text unchanged.
     */
    public static NormalizedLabel fromString(String text) {
        return new NormalizedLabel(text);
    }
}
