package dralalio.launcher.theming

import android.content.SharedPreferences
import app.launcher.ThemeListenerRegistry

/** The theme, its custom accent colour kept in preferences; [listeners] are told each time it is applied. */
class ThemeManagerImpl(private val prefs: SharedPreferences) : ThemeManager {
    val listeners = ThemeListenerRegistry<Runnable>()
    /**
     * Null until first applied, so the first reapplyTheme always runs, even for accent 0.
     */
    private var appliedAccent: Int? = null

    /** The accent colour the user picked, 0 for none. */
    fun customAccentColor(): Int = prefs.getInt(KEY_ACCENT_COLOR, 0)

    fun setCustomAccentColor(color: Int) {
        // apply() writes in the background; a read right after already sees the new value.
        prefs.edit().putInt(KEY_ACCENT_COLOR, color).apply()
    }

    override fun reapplyTheme(force: Boolean) {
        val accent = customAccentColor()
        // For example, accent 0 applied, then 0 again without force: no listener is told.
        if (!force && accent == appliedAccent) return
        appliedAccent = accent
        listeners.items.forEach { it.run() }
    }

    private companion object {
        const val KEY_ACCENT_COLOR = "dralalio.launcher.key.CUSTOM_ACCENT_COLOR"
    }
}
