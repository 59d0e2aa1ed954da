package dralalio.launcher.themes;

/**
 * A theme's wallpaper: an image file, or an item of a wallpaper collection.
 */
public abstract sealed class ThemeWallpaper permits ThemeWallpaper$Embedded, ThemeWallpaper$WallpaperCollection {
}
