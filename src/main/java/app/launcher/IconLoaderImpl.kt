package app.launcher

import android.content.Context

/** The icon loader, which can also make the icons of many apps ahead of use. */
class IconLoaderImpl(
    context: Context,
    user: UserHandleProvider,
    dispatcher: IconDispatcher,
    iconSize: Int,
    private val cache: IconCacheImpl
) : IconLoader(context, user, dispatcher, iconSize) {
    /** Makes each app's icon in the default shape and keeps it in the icon cache. */
    suspend fun preload(apps: List<AppItem>) {
        for (app in apps) {
            // Every app gets the same default shape with no custom icon or theme, so the cached
            // icons match.
            val icon = createAppIcon(app, { app.info.getIcon(0) }, null, null, IconShape.createPath(), false, false, false)
            // Keyed by flattened component name; an app whose icon comes back null is skipped.
            if (icon != null) cache.put(app.componentName.flattenToString(), icon)
        }
    }
}
