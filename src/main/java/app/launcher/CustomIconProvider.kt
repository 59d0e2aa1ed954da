package app.launcher

import android.graphics.drawable.Drawable

/** Icons the user chose in place of the app's or item's own. */
interface CustomIconProvider {
    /**
     * app is a lambda, so the app's own icon is made only if the provider calls it.
     */
    fun getAppIcon(item: AppEntry, app: () -> Drawable?, size: Int, monochrome: Boolean): Drawable?

    fun getItemIcon(item: LauncherItem, icon: Drawable, size: Int, useThemedIcon: Boolean): Drawable?

    /** Whether custom icons get the user badge like the app's own. */
    fun shouldBadge(): Boolean
}
