package dralalio.launcher.themes;

/**
 * The pro theme font, "neo".
 */
public final class ThemeFont$Pro {
    public static final ThemeFont$Pro INSTANCE = new ThemeFont$Pro();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private ThemeFont$Pro() {
    }
}
