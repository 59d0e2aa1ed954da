package dralalio.launcher.themes;

/**
 * The settings a theme applies.
 */
public final class ThemeSettings {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
