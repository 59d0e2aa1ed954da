/*
 * Builds an app's launcher icon as a bitmap result. loadBitmap runs loadBitmapBlock on the IO
 * dispatcher, where the icon source's helper, cast to IconFactory, creates the icon with a freshly
 * made shape path. The item's icon cache is then applied to any non-null result.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconBitmapLoader(
    private val iconSource: IconLoaderSource,
    private val resetListener: ResetListener,
    private val scope: IconScope,
    private val request: ItemRequest,
    private val themeColors: ThemeAppearanceSource,
    private val iconSettings: IconSettings,
) {

    suspend fun loadBitmap(item: AppItem, allowBackport: Boolean): IconBitmapResult? {
        val result = withContext(Dispatchers.IO) {
            loadBitmapBlock(allowBackport, scope, item)
        }
        // applyCache runs back on the caller's context after withContext returns, and only when an
        // icon was made.
        return if (result != null) {
            result.applyCache(item.iconCache)
            result
        } else {
            null
        }
    }

    /** The app's icon through the current icon loader; allowBackport lets it be monochrome. */
    private suspend fun loadBitmapBlock(allowBackport: Boolean, scope: IconScope, item: AppItem): IconBitmapResult? {
        val bitmap = (iconSource.getIconHelper() as IconFactory).createAppIcon(item, { item.info.getIcon(0) }, null, null,
            IconShape.createPath(), true, false, allowBackport) ?: return null
        return IconBitmapResult(bitmap)
    }
}
