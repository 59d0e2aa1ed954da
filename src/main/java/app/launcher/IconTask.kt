package app.launcher

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** How generated icons look: the icon style, on a dark or light theme, in the theme's colour. */
class IconTask(val config: IconRequest, val isDarkTheme: Boolean, val themeColors: Int) {
    /**
     * The generated icon for id, size pixels wide. The styles' glyph art isn't part of the app:
     * each icon is a plain circle in the theme's colour.
     */
    fun render(id: Int, options: RenderOptions, size: Int, key: IconKey): Drawable? = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        // Sets the intrinsic size, so the circle reports itself as size by size pixels.
        setSize(size, size)
        // themeColors is used whole as one ARGB colour, alpha included.
        setColor(themeColors)
    }
}
