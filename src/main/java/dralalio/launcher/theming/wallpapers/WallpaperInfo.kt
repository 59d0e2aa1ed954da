package dralalio.launcher.theming.wallpapers

/** A wallpaper known by its id. */
class WallpaperInfo(val id: String)
