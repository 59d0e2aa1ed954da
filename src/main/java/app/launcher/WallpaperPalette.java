package app.launcher;

/**
 * The wallpaper palette: a single of the wallpaper module.
 */
public final class WallpaperPalette {
}
