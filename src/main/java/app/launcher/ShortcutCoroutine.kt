package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the requested state for [shortcut], delegating on/off semantics to [ShortcutController].
 *
 * - `state == 0` → disable: first check on the IO dispatcher whether the shortcut can be disabled.
 *   If not disableable, return early. Otherwise call setEnabled(shortcut, false).
 *   NougatShortcutOpException is caught and logged.
 * - any other `state` → enable: call setEnabled(shortcut, true), catch NougatShortcutOpException.
 */
private suspend fun applyShortcut(
    shortcutManager: ShortcutController,
    shortcut: ThemeEntry,
    state: Int
) {
    // Only zero means disable; every other value enables.
    if (state == 0) {
        // The disable check runs on the IO dispatcher, so it stays off the caller's thread.
        val canDisable = withContext(Dispatchers.IO) {
            shortcutManager.canDisableShortcut(shortcut)
        }
        // When the shortcut cannot be disabled, the call does nothing and logs nothing.
        if (!canDisable) return
        try {
            shortcutManager.setEnabled(shortcut, false)
        } catch (e: NougatShortcutOpException) {
            ErrorLogger.log(e)
        }
    } else {
        try {
            shortcutManager.setEnabled(shortcut, true)
        } catch (e: NougatShortcutOpException) {
            ErrorLogger.log(e)
        }
    }
}
