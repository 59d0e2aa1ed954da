package app.launcher

/** A plain colour: the source's drawable is the wallpaper. */
object ColorOrigin : WallpaperOrigin
