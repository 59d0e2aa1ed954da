/*
 * Reports whether the dark theme is on; ThemeSource answers from the night mode.
 */
package app.launcher

interface ThemeAppearanceSource {
    fun getDarkTheme(): Boolean
}
