package app.launcher

import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.Context
import android.content.res.Configuration

/** The current theme settings: the icon size and whether the UI is dark; whether themes may be applied. */
class ThemeSource(private val context: Context) : ThemeAppearanceSource {
    /**
     * Plain list, not synchronised, kept in order of adding.
     */
    val changeListeners = ArrayList<InvalidateListener>()

    /**
     * The system's launcher icon size in pixels, read fresh on each call.
     */
    fun iconSize() = context.getSystemService(ActivityManager::class.java).launcherLargeIconSize

    /**
     * Reads the night bit each time, so it follows configuration changes.
     */
    override fun getDarkTheme() =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Whether a theme may set the wallpaper: the device has one and no policy forbids changing it. */
    suspend fun awaitFlag(): Boolean = WallpaperManager.getInstance(context).run { isWallpaperSupported && isSetWallpaperAllowed }

    /** Whether [entry] may be applied to the screens of [which] (WallpaperManager flags): as [awaitFlag]. */
    suspend fun getFirstProfile(entry: ThemeEntry, which: Int, force: Boolean): Boolean = awaitFlag()
}
