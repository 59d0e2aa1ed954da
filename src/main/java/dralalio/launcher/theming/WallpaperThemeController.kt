package dralalio.launcher.theming

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.launcher.IconThemeSource
import app.launcher.NamedItem2
import app.launcher.TaskCallback
import app.launcher.ThemeCallback
import app.launcher.ThemeColorPaletteState
import app.launcher.ThemeEntry
import app.launcher.ThemeListener
import app.launcher.ThemeListenerRegistry
import app.launcher.ThemeSource
import app.launcher.ThemeWallpaperTask
import java.io.File
import kotlin.coroutines.suspendCoroutine

/** The theme's colour, grey until the wallpaper's palette or a theme gives one; applies themes. */
class WallpaperThemeController(private val context: Context, @JvmField val themeSource: ThemeSource) : IconThemeSource {
    private var colors = ThemeColorPalette(Color.GRAY)

    @JvmField
    val listenerRegistry = ThemeListenerRegistry<ThemeListener>()

    /** The folder of the plain wallpapers made from the palette's colours. */
    @JvmField
    val wallpaperPaletteSource = lazy { File(context.filesDir, "palette_wallpapers") }

    /** The current wallpaper's colours, once it has given them. */
    @JvmField
    var themeColorPaletteState: ThemeColorPaletteState? = null

    /** The screens a theme's wallpaper goes to (WallpaperManager flags). */
    val sourceKind = WallpaperManager.FLAG_SYSTEM

    fun getThemeColorPalette2() = colors

    /** Takes the colour given, else the palette's primary colour. */
    fun updateTheme(useCache: Boolean, forceRefresh: Boolean, color: Int?, palette: WallpaperColorPalette) {
        themeColorPaletteState = ThemeColorPaletteState(palette)
        colors = ThemeColorPalette(color ?: palette.primaryColor)
    }

    /**
     * Applies the theme of [item] (a ThemeEntry): its colour becomes the theme's, and its wallpaper, a plain
     * one of that colour until the wallpaper art is had, is set; returns once the wallpaper has changed.
     */
    suspend fun applyTheme(item: NamedItem2, fromSource: Boolean, transition: ThemeCallback) {
        // Parsed before any listener is told, so a malformed colour string throws
        // IllegalArgumentException with nothing started.
        val color = Color.parseColor((item as ThemeEntry).definition.color)
        // A copy is iterated so listeners can add or remove themselves without breaking the loop.
        ArrayList(listenerRegistry.items).forEach { it.onThemeStarted() }
        colors = ThemeColorPalette(color)
        val metrics = context.resources.displayMetrics
        // Full-screen size from the display, e.g. 1080×2400 pixels at 4 bytes each for ARGB_8888,
        // about 10 MB.
        val wallpaper = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        wallpaper.eraseColor(color)
        val wallpaperId = WallpaperManager.getInstance(context).setBitmap(wallpaper, null, true, sourceKind)
        // The listener is registered before onWallpaperChanged fires, so it sees this change and
        // resumes the coroutine.
        suspendCoroutine<Int> { continuation ->
            listenerRegistry.addListener(ThemeWallpaperTask(1, this, TaskCallback(continuation)))
            onWallpaperChanged(wallpaperId, true)
        }
        // Runs only after the wallpaper change has resumed the wait above.
        ArrayList(listenerRegistry.items).forEach { it.onThemeApplied() }
    }

    /** Tells the listeners of a new wallpaper; they may remove themselves meanwhile. */
    fun onWallpaperChanged(wallpaperId: Int, explicit: Boolean) {
        ArrayList(listenerRegistry.items).forEach { it.onWallpaperChanged(wallpaperId, explicit) }
    }

    /** Sets the image in [file] as the wallpaper of the screens [which] names; gives the platform's id. */
    fun loadWallpaperFile(file: File, which: Int) = runCatching {
        // use closes the stream even when setting fails; runCatching turns any error into a failed
        // Result.
        file.inputStream().use { WallpaperManager.getInstance(context).setStream(it, null, true, which) }
    }
}
