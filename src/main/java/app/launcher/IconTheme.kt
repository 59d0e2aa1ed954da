package app.launcher

import android.graphics.drawable.Drawable

/** Where app icons come from: the apps themselves or an icon pack. */
interface IconTheme {
    /** The icon for key, or null where the theme has none; app gives the app's own. */
    fun getIcon(dispatcher: IconDispatcher, app: () -> Drawable?, size: Int, key: IconCacheKey, monochrome: Boolean): Drawable?
}
