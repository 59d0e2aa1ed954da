package dralalio.launcher.theming

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Color
import app.launcher.IconThemeSource
import java.io.File

/** The theme's colour, grey until the wallpaper's palette gives one; sets wallpaper files. */
class WallpaperThemeController(private val context: Context) : IconThemeSource {
    private var colors = ThemeColorPalette(Color.GRAY)

    fun getThemeColorPalette2() = colors

    /** Takes the colour given, else the palette's primary colour. */
    fun updateTheme(useCache: Boolean, forceRefresh: Boolean, color: Int?, palette: WallpaperColorPalette) {
        colors = ThemeColorPalette(color ?: palette.primaryColor)
    }

    /** Sets the image in [file] as the wallpaper of the screens [which] names; gives the platform's id. */
    fun loadWallpaperFile(file: File, which: Int) = runCatching {
        file.inputStream().use { WallpaperManager.getInstance(context).setStream(it, null, true, which) }
    }
}
