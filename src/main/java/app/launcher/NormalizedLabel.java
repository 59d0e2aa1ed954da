package app.launcher;

/**
 * A label as search compares it: the form stored in the normalized_label columns.
 */
public final class NormalizedLabel {
    public final String text;

    public NormalizedLabel(String text) {
        // No normalization happens here; the text is kept exactly as given.
        this.text = text;
    }
}
