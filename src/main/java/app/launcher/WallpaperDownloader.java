package app.launcher;

/**
 * The wallpaper downloader: a single of the wallpaper module, bound as WallpaperDownloads.
 */
public final class WallpaperDownloader implements WallpaperDownloads {
}
