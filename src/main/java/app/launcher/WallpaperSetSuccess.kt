package app.launcher

/** The wallpaper set, and the id the platform gave it. */
class WallpaperSetSuccess(val wallpaper: Any?, val id: Int)
