package app.launcher

/** Work on the wallpaper that gives its outcome as a value. */
interface WallpaperTask {
    /**
     * Returns Any, so callers check the outcome's type themselves.
     */
    suspend fun run(): Any
}
