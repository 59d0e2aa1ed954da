package dralalio.launcher.theming

/** The launcher's theme. */
interface ThemeManager {
    /** Applies the theme again; unless [force] is set, only when it changed since it was last applied. */
    fun reapplyTheme(force: Boolean)
}
