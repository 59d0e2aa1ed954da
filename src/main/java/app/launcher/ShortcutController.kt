package app.launcher

import android.content.pm.ShortcutManager
import dralalio.launcher.shortcut.NougatShortcutOpException

/** Turns the app's pinned shortcuts on and off. */
class ShortcutController(private val shortcuts: ShortcutManager) {
    /**
     * True only for a pinned shortcut whose id equals the entry's id exactly.
     */
    fun canDisableShortcut(entry: ThemeEntry) = shortcuts.pinnedShortcuts.any { it.id == entry.id }

    /** @throws NougatShortcutOpException where the system refuses */
    fun setEnabled(entry: ThemeEntry, enabled: Boolean) {
        try {
            if (enabled) shortcuts.enableShortcuts(listOf(entry.id)) else shortcuts.disableShortcuts(listOf(entry.id))
        } catch (e: IllegalStateException) {
            // The system's IllegalStateException is wrapped so that callers catch a single
            // exception type.
            throw NougatShortcutOpException(e)
        }
    }
}
