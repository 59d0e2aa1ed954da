package app.launcher;

/**
 * The shape of adaptive icons; serial names "circle", "squircle" and "rounded_square".
 */
public enum ThemeShape {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    CIRCLE,
    SQUIRCLE,
    ROUNDED_SQUARE
}
