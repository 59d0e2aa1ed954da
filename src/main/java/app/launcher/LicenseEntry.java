package app.launcher;

/**
 * One licence of the licences screen: what it covers, its author and its text.
 */
public final class LicenseEntry {
    public final String key;
    public final String title;
    public final String author;
    /**
     * A CharSequence, so the text may carry spans.
     */
    public final CharSequence text;

    public LicenseEntry(String key, String title, String author, CharSequence text) {
        this.key = key;
        this.title = title;
        this.author = author;
        this.text = text;
    }
}
