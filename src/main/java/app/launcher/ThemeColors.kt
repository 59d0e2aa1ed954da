package app.launcher

import android.content.Context
import android.content.res.Configuration

/** The colours of the launcher's theme, light or dark. */
class ThemeColors(private val context: Context) {
    /** The colour [selector] names, for [scheme] 1 light, 2 dark or 3 as the system is set. */
    fun resolveColor(scheme: Int, selector: ColorSelector): Int {
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Any scheme but 2 or 3 is light; with 3, a night mode unset or "no" also counts as light.
        val dark = if (scheme == 3) night == Configuration.UI_MODE_NIGHT_YES else scheme == 2
        return context.getColor(selector.colorRes(dark))
    }
}
