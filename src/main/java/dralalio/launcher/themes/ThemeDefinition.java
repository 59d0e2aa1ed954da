package dralalio.launcher.themes;

import app.launcher.ThemeFontHolder;

/**
 * A theme: wallpaper, colours, icons, clock and font.
 */
public final class ThemeDefinition {
    public static final Companion Companion = new Companion();

    public final String id;
    public final ThemeWallpaper wallpaper;
    /** The accent colour, as "#RRGGBB". */
    public final String color;
    public final String iconPack;
    public final String atAGlanceStyle;
    public final ThemeFontHolder font;
    public final ThemeSettings settings;
    /**
     * Every field is stored as given; none is checked or copied.
     */
    public final boolean featured;

    public ThemeDefinition(String id, ThemeWallpaper wallpaper, String color, String iconPack,
            String atAGlanceStyle, ThemeFontHolder font, ThemeSettings settings, boolean featured) {
        this.id = id;
        this.wallpaper = wallpaper;
        this.color = color;
        this.iconPack = iconPack;
        this.atAGlanceStyle = atAGlanceStyle;
        this.font = font;
        this.settings = settings;
        this.featured = featured;
    }

    /**
     * Kotlin's default-arguments form: bit 64 of defaults leaves the settings at their default
     * (none), bit 128 the flag (not featured).
     */
    public ThemeDefinition(String id, ThemeWallpaper wallpaper, String color, String iconPack,
            String atAGlanceStyle, ThemeFontHolder font, ThemeSettings settings, int defaults) {
        // Only bit 64 is read: defaults 64 drops the settings, defaults 0 keeps them; featured is
        // false either way.
        this(id, wallpaper, color, iconPack, atAGlanceStyle, font, (defaults & 64) != 0 ? null : settings, false);
    }

    public static final class Companion {
    }
}
