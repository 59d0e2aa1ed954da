package app.launcher

import android.os.Build

/** What the platform can draw. */
object Capabilities {
    /** The spiral transition blurs the home screen, which needs RenderEffect (Android 12). */
    val spiralSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
