package app.launcher

import android.os.Build

/** What the device's Android version offers. */
object DeviceFeatures {
    /**
     * Adaptive icons came with Android 8.0 (API 26); read once when the object loads.
     */
    val adaptiveIconsSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
