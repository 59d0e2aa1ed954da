package app.launcher;

/**
 * A heading over the rows that follow it on a settings screen.
 */
public final class CategoryPreference {
    public final String key;
    /**
     * Not final: set after construction, and 0 until then.
     */
    public int titleRes;

    public CategoryPreference(String key) {
        this.key = key;
    }
}
