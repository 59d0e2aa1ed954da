package app.launcher

import dralalio.launcher.R

/** Names one colour of the theme: [kind] 22 the accent, 23 the colour drawn on the accent. */
class ColorSelector(private val kind: Int) {
    fun colorRes(dark: Boolean): Int = when (kind) {
        // Any kind other than 22 gets the on-accent colours, not only 23.
        22 -> if (dark) R.color.theme_accent_dark else R.color.theme_accent_light
        else -> if (dark) R.color.theme_on_accent_dark else R.color.theme_on_accent_light
    }
}
