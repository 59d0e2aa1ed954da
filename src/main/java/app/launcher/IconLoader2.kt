package app.launcher

import android.graphics.Color
import android.graphics.drawable.Drawable
import dralalio.launcher.theming.ThemedIconMipmap

/**
 * Themes icons: each glyph in the theme's light or dark colour on the icon shape in its colour.
 * [items] are what a thumbnail slideshow of it shows.
 */
class IconLoader2(val getIconMipmap: ThemedIconMipmap, val items: List<NamedItemImpl2> = emptyList()) {
    fun loadIcon(task: IconTask, iconId: Int, load: () -> Drawable?): Drawable? {
        // White glyph on a dark theme and black on a light one, for contrast.
        val glyph = if (task.isDarkTheme) Color.WHITE else Color.BLACK
        // If load gives null, null is returned and no icon is made.
        return LegacyIconDrawable(load() ?: return null, IconColors(glyph, task.themeColors), 0.7f, IconShape.createPath())
    }
}
