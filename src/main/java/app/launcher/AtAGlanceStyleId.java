package app.launcher;

/**
 * The id of an at-a-glance style; encoded as the bare id string.
 */
public final class AtAGlanceStyleId {
    /**
     * Kept exactly as given; its format is not checked here.
     */
    public final String uuidString;

    public AtAGlanceStyleId(String uuidString) {
        this.uuidString = uuidString;
    }
}
