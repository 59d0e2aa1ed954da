package app.launcher

import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.theming.ThemeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The theme settings, kept in preferences, with the wallpaper's main colour that the theme follows. */
class ThemeControllerImpl(
    private val prefs: SharedPreferences,
    private val themeManager: ThemeManager,
    private val context: Context,
    val scope: CoroutineScope
) : ThemeController {
    /**
     * apply() writes to disk in the background; the new value reads back at once from memory.
     */
    var blackAndWhiteMode: Boolean
        get() = prefs.getBoolean("dralalio.launcher.key.BLACK_AND_WHITE_MODE", false)
        set(value) = prefs.edit().putBoolean("dralalio.launcher.key.BLACK_AND_WHITE_MODE", value).apply()

    fun refreshTheme() = themeManager.reapplyTheme(true)

    /** Reads the wallpaper's main colour again. */
    suspend fun reloadWallpaperColors() {
        val colors = withContext(Dispatchers.IO) {
            // Read on the IO dispatcher since the call may block.
            WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
        }
        // A wallpaper with no colours stores 0.
        prefs.edit().putInt(KEY_WALLPAPER_COLOR, colors?.primaryColor?.toArgb() ?: 0).apply()
        refreshTheme()
    }

    /** Forgets the wallpaper's colour until it is read again. */
    suspend fun resetWallpaperColors() {
        // commit() blocks until written, so it runs on IO; the theme refreshes only after the
        // removal is saved.
        withContext(Dispatchers.IO) { prefs.edit().remove(KEY_WALLPAPER_COLOR).commit() }
        refreshTheme()
    }

    private companion object {
        const val KEY_WALLPAPER_COLOR = "dralalio.launcher.key.WALLPAPER_PRIMARY_COLOR"
    }
}
