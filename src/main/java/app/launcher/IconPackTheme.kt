package app.launcher

import android.content.res.Resources
import android.graphics.drawable.Drawable

/**
 * An installed icon pack: the icon of a package is the pack's drawable named after it, its dots
 * made underscores (com.example.mail → com_example_mail).
 */
class IconPackTheme(
    private val packageName: String,
    private val packResources: Resources,
    userTime: Long,
    iconStyle: Int,
    iconShape: Int,
) : IconTheme {
    override fun getIcon(dispatcher: IconDispatcher, app: () -> Drawable?, size: Int, key: IconCacheKey, monochrome: Boolean): Drawable? {
        val id = packResources.getIdentifier(key.packageName.replace('.', '_'), "drawable", packageName)
        return if (id == 0) null else packResources.getDrawable(id, null)
    }
}
