/*
 * Adds suspending icon renderers to IconSource. Each one takes the item, the base drawable or a
 * way to get it, a shape path, and switches for updating the cache and for themed icons. Each
 * gives a Bitmap, or null.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.drawable.Drawable

/** Renders launcher icons: app icons and item icons as well as plain drawables. */
interface IconFactory : IconSource {
    /**
     * Unlike the others, this gets its base drawable through a supplier, which may return null.
     */
    suspend fun createAppIcon(
        item: AppEntry,
        app: () -> Drawable?,
        callback: CustomIconProvider?,
        overriddenIcon: IconTheme?,
        path: Path,
        updateCache: Boolean,
        useThemedIcon: Boolean,
        monochrome: Boolean,
    ): Bitmap?

    suspend fun renderIconAsync(
        baseDrawable: Drawable,
        item: LauncherItem,
        iconTheme: IconTheme,
        path: Path,
        updateCache: Boolean,
        useThemedIcon: Boolean,
    ): Bitmap?

    suspend fun loadIcon(
        baseIcon: Drawable,
        appInfo: LauncherItem,
        callback: CustomIconProvider?,
        iconTheme: IconTheme?,
        path: Path,
        updateCache: Boolean,
        useThemedIcon: Boolean,
        launcherApps: LauncherApps,
    ): Bitmap?
}
