package app.launcher;

/**
 * Helpers for stored theme values.
 */
public final class ThemeListFactory {
    private ThemeListFactory() {
    }

    /** Whether a stored value holds anything to read. */
    public static boolean isValid(String value) {
        return !value.trim().isEmpty();
    }
}
