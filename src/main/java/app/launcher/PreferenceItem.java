package app.launcher;

/**
 * A settings row: a title, a summary under it, and content shown when the row is opened.
 */
public final class PreferenceItem {
    public final String key;
    public CharSequence title;
    public CharSequence summary;
    public CharSequence content;

    public PreferenceItem(String key) {
        this.key = key;
    }
}
