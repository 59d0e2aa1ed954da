package app.launcher

import android.content.pm.LauncherApps
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.UserHandle

/** Renders launcher icons: app icons, item icons and plain drawables, shaped by a mask path. */
interface IconFactory {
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

    fun renderBitmap(baseDrawable: Drawable, handle: UserHandle?, updateCache: Boolean, path: Path, usePlaceHolder: Boolean): Bitmap

    suspend fun renderIconAsync(
        baseDrawable: Drawable,
        item: LauncherItem,
        app: IconTheme,
        path: Path,
        updateCache: Boolean,
        useThemedIcon: Boolean,
    ): Bitmap?

    suspend fun loadIcon(
        baseIcon: Drawable,
        appInfo: LauncherItem,
        callback: CustomIconProvider?,
        extractor: IconTheme?,
        path: Path,
        updateCache: Boolean,
        useThemedIcon: Boolean,
        launcherApps: LauncherApps,
    ): Bitmap?
}
