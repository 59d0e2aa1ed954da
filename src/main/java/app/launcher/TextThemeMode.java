package app.launcher;

/**
 * Light or dark text; serial names "light" and "dark".
 */
public enum TextThemeMode {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    LIGHT,
    DARK
}
