package dralalio.launcher.theming;

/**
 * The primary and accent colours of a palette.
 */
public final class ColorPalette {
    public final int primary;
    public final int accent;

    /**
     * Both colours are stored as given; nothing is checked.
     */
    public ColorPalette(int primary, int accent) {
        this.primary = primary;
        this.accent = accent;
    }
}
