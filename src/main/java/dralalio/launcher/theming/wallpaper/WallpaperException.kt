package dralalio.launcher.theming.wallpaper

/**
 * Sealed: every wallpaper failure is one of the kinds nested here.
 */
sealed class WallpaperException(cause: Throwable) : Exception(cause) {
    /** The platform would not set the wallpaper. */
    class SystemSetWallpaperFailed(cause: Throwable) : WallpaperException(cause)
}
