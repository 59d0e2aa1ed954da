package dralalio.launcher.theming

/** The colours a wallpaper gives. */
class WallpaperColorPalette(val primaryColor: Int, val secondaryColor: Int?, val tertiaryColor: Int?, val colorHints: Int)
