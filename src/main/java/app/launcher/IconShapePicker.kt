package app.launcher

import android.content.SharedPreferences

/** Picks the shape of the app icons, kept in preferences; shown by [dialogHost]. */
class IconShapePicker(val dialogHost: DialogHost, private val prefs: SharedPreferences) {
    /**
     * The first entry, circle, is the default when nothing is stored.
     */
    val shapes = listOf("circle", "squircle", "rounded_square", "square", "teardrop")

    /**
     * apply updates memory at once and disk later, so a read right after sees the new value.
     */
    var selected: String
        get() = prefs.getString("dralalio.launcher.key.ICON_SHAPE", shapes[0])!!
        set(value) = prefs.edit().putString("dralalio.launcher.key.ICON_SHAPE", value).apply()
}
