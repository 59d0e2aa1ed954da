package dralalio.launcher.theming

import android.graphics.Color
import app.launcher.IconThemeSource

/** The theme's colour, grey until the wallpaper's palette gives one. */
class WallpaperThemeController : IconThemeSource {
    private var colors = ThemeColorPalette(Color.GRAY)

    fun getThemeColorPalette2() = colors

    /** Takes the colour given, else the palette's primary colour. */
    fun updateTheme(useCache: Boolean, forceRefresh: Boolean, color: Int?, palette: WallpaperColorPalette) {
        colors = ThemeColorPalette(color ?: palette.primaryColor)
    }
}
