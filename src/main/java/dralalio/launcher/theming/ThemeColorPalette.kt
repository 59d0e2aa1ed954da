package dralalio.launcher.theming

/** The theme's colour. */
class ThemeColorPalette(val palette: Int)
