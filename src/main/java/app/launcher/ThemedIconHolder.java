package app.launcher;

/**
 * Holds the loader that renders themed icons.
 */
public final class ThemedIconHolder {
    /**
     * Final: one loader for the holder's whole life.
     */
    public final ThemedIconSource loader;

    public ThemedIconHolder(ThemedIconSource loader) {
        this.loader = loader;
    }
}
