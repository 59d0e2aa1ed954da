package app.launcher

/** What a wallpaper source is made from. */
sealed interface WallpaperOrigin
