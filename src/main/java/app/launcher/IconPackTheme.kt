package app.launcher

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Xml
import java.io.IOException
import org.xmlpull.v1.XmlPullParser

/**
 * An installed icon pack: the icon of an app is the pack's drawable that its appfilter maps the
 * app's activity to, one `<item component="ComponentInfo{package/class}" drawable="name"/>` an
 * activity, read from the pack's res/xml/appfilter.xml, else its assets/appfilter.xml.
 */
class IconPackTheme(
    private val packageName: String,
    private val packResources: Resources,
    userTime: Long,
    iconStyle: Int,
    iconShape: Int,
) : IconTheme {
    /** The drawable names by component, read once. */
    private val appFilter by lazy { readAppFilter() }

    /**
     * The appfilter is read on the first call to this, not when the theme is built.
     */
    override fun getIcon(dispatcher: IconDispatcher, app: () -> Drawable?, size: Int, key: IconCacheKey, monochrome: Boolean): Drawable? {
        // Any other tag leaves the class null, so the lookup key ends in "/null}".
        val className = when (val item = key.tag) {
            is AppEntry -> item.componentName.className
            is LauncherItem -> item.className()
            else -> null
        }
        // The key must match the appfilter's component text exactly, e.g.
        // "ComponentInfo{pkg/pkg.Main}". No entry means the pack gives no icon.
        val name = appFilter["ComponentInfo{${key.packageName}/$className}"] ?: return null
        // Names are looked up in the pack's own package. 0 means the pack lacks that drawable, so
        // the result is null.
        val id = packResources.getIdentifier(name, "drawable", packageName)
        return if (id == 0) null else packResources.getDrawable(id, null)
    }

    private fun readAppFilter(): Map<String, String> {
        // The res/xml file is preferred; assets are read only when the pack has no xml resource
        // named appfilter.
        val id = packResources.getIdentifier("appfilter", "xml", packageName)
        val parser = if (id != 0) {
            packResources.getXml(id)
        } else {
            try {
                Xml.newPullParser().apply { setInput(packResources.assets.open("appfilter.xml"), null) }
            } catch (e: IOException) {
                // A pack with neither file maps nothing, so every lookup gives null.
                return emptyMap()
            }
        }
        val drawables = HashMap<String, String>()
        // Only the opening is guarded; a parse error in this loop reaches the caller of getIcon.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "item") {
                val component = parser.getAttributeValue(null, "component")
                val drawable = parser.getAttributeValue(null, "drawable")
                // An item missing either attribute is skipped, and a repeated component keeps its
                // last drawable.
                if (component != null && drawable != null) drawables[component] = drawable
            }
        }
        return drawables
    }
}
