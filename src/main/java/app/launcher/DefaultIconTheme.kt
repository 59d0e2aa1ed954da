package app.launcher

import android.graphics.drawable.Drawable

/** The built-in theme: each app's own icon, put in the icon shape. */
class DefaultIconTheme(base: Any?, iconStyle: Int, iconShape: Int) : IconTheme {
    /**
     * Gives whatever the app lambda returns, null included.
     */
    override fun getIcon(dispatcher: IconDispatcher, app: () -> Drawable?, size: Int, key: IconCacheKey, monochrome: Boolean) = app()
}
