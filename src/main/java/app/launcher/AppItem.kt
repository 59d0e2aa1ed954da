package app.launcher

import android.content.pm.LauncherActivityInfo
import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference

/** An app on the launcher, with the icon last loaded for it. */
class AppItem(val info: LauncherActivityInfo) : AppEntry(info.componentName, info.user), Item {
    override val context = PackageUserKey(info.componentName.packageName, info.user)

    /**
     * Null until an icon is loaded; atomic so other threads see the latest one.
     */
    val iconCache = AtomicReference<Bitmap?>()
}
