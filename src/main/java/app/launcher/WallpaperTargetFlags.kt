package app.launcher

import android.app.WallpaperManager

object WallpaperTargetFlags {
    /** The platform's flags for [target]. */
    fun of(target: WallpaperTarget) = when (target) {
        WallpaperTarget.HOME -> WallpaperManager.FLAG_SYSTEM
        WallpaperTarget.LOCK -> WallpaperManager.FLAG_LOCK
        // Both flags or-ed together, so one call sets home and lock.
        WallpaperTarget.BOTH -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
    }
}
