package app.launcher;

/**
 * Palette settings.
 */
public final class PaletteOptions {
    /** Whether themed elements take the palette's colours rather than white and the theme's colour. */
    public final boolean useCustomColors;

    public PaletteOptions(boolean useCustomColors) {
        // False keeps white and the theme's colour.
        this.useCustomColors = useCustomColors;
    }
}
