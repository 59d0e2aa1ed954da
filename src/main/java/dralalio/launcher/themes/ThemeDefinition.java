package dralalio.launcher.themes;

/**
 * A theme: wallpaper, colours, icons, clock and font.
 */
public final class ThemeDefinition {
    public static final Companion Companion = new Companion();

    public final ThemeWallpaper wallpaper;

    public ThemeDefinition(ThemeWallpaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    public static final class Companion {
    }
}
