package app.launcher;

/**
 * The wallpaper settings store: a single of the wallpaper module, bound as WallpaperSettings.
 */
public final class WallpaperSettingsStore implements WallpaperSettings {
}
