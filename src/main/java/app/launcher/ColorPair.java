package app.launcher;

/**
 * The two colours of a themed element.
 */
public final class ColorPair {
    public final int primary;
    public final int accent;

    /**
     * No checks; either colour may be any int.
     */
    public ColorPair(int primary, int accent) {
        this.primary = primary;
        this.accent = accent;
    }
}
