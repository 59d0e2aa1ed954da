package app.launcher;

/**
 * The wallpaper repository: a single of the wallpaper module, bound as a WallpaperSource.
 */
public final class WallpaperRepository implements WallpaperSource {
}
