package app.launcher

/**
 * The outcome is untyped; readers check its type before use.
 */
class WallpaperTaskResult(val outcome: Any)
