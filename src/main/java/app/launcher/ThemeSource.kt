package app.launcher

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration

/** The current theme settings: the icon size and whether the UI is dark. */
class ThemeSource(private val context: Context) : ThemeAppearanceSource {
    val changeListeners = ArrayList<InvalidateListener>()

    fun iconSize() = context.getSystemService(ActivityManager::class.java).launcherLargeIconSize

    override fun getDarkTheme() =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
