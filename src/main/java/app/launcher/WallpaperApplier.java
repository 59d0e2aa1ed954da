package app.launcher;

/**
 * The wallpaper applier: a single of the wallpaper module.
 */
public final class WallpaperApplier {
}
