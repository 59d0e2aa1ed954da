package app.launcher

import dralalio.launcher.theming.wallpaper.WallpaperException

/**
 * A failed result whose error is always a WallpaperException.
 */
class WallpaperSetFailure(error: WallpaperException) : FailedResult(error)
