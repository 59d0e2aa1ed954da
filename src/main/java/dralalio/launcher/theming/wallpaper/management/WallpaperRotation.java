package dralalio.launcher.theming.wallpaper.management;

/**
 * The wallpaper rotation: a single of the wallpaper module.
 */
public final class WallpaperRotation {
}
