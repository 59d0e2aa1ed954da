package dralalio.launcher.themes;

/**
 * A theme: wallpaper, colours, icons, clock and font.
 */
public final class ThemeDefinition {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
