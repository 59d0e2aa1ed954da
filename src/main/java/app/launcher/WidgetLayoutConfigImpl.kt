package app.launcher

import android.content.SharedPreferences

/** How the widgets are laid out, kept in preferences. */
class WidgetLayoutConfigImpl(private val prefs: SharedPreferences) : WidgetLayoutConfig {
    fun setTopPadding(padding: Int) {
        // apply writes in the background; a read right after already sees the new value.
        prefs.edit().putInt("dralalio.launcher.key.WIDGET_TOP_PADDING", padding).apply()
    }
}
