package app.launcher

import android.os.Build

/**
 * Each check reads the version at call time.
 */
object DeviceInfo {
    /** Outline icons are drawn from the monochrome layer that adaptive icons have since Android 13. */
    fun supportsOutlineIcons() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
