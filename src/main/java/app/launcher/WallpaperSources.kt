package app.launcher

/** A source of the given origin; [drawable] stands for it. */
fun WallpaperSource(origin: WallpaperOrigin, drawable: Any?): WallpaperSource = object : WallpaperSource {
    // Returns the values captured at creation; the object never changes them.
    override fun getOrigin() = origin
    override fun getDrawable() = drawable
}

/** The wallpaper of a theme. */
fun WallpaperSource(theme: ThemeRef, drawable: Any?) = WallpaperSource(ThemeOrigin(theme), drawable)
