package app.launcher;

/**
 * The wallpaper settings, as the wallpaper module binds them.
 */
public interface WallpaperSettings {
}
