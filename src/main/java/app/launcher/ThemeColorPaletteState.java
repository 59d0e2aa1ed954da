package app.launcher;

import dralalio.launcher.theming.WallpaperColorPalette;

/**
 * The colours of the current wallpaper that the theme offers.
 */
public final class ThemeColorPaletteState {
    /**
     * Kept as passed, not copied.
     */
    public final WallpaperColorPalette palette;

    public ThemeColorPaletteState(WallpaperColorPalette palette) {
        this.palette = palette;
    }
}
