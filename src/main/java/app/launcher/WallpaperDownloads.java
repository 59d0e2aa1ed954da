package app.launcher;

/**
 * The wallpaper downloads, as the wallpaper module binds them.
 */
public interface WallpaperDownloads {
}
