package app.launcher

/** Which screens a wallpaper is set on. */
enum class WallpaperTarget { HOME, LOCK, BOTH }
