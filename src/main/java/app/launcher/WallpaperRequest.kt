package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import dralalio.launcher.theming.wallpaper.management.WallpaperManager
import kotlinx.coroutines.Job

/** One wallpaper being set for a job; an image loaded into it becomes the wallpaper. */
class WallpaperRequest(private val manager: WallpaperManager, job: Job, parser: ParserProvider) : ImageTarget {
    /** What the wallpaper is set from: the source's drawable, or the image loaded. */
    var wallpaper: Any? = null

    override fun onSuccess(drawable: Drawable) {
        val metrics = manager.context.resources.displayMetrics
        // A drawable with no intrinsic size, such as a plain colour, takes the screen's size.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: metrics.widthPixels
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: metrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        // A null hint crops nothing, true allows backup, and both home and lock screens are set.
        android.app.WallpaperManager.getInstance(manager.context)
            .setBitmap(bitmap, null, true, WallpaperTargetFlags.of(WallpaperTarget.BOTH))
        // Recorded only after setBitmap returns, so a throw leaves the earlier value.
        wallpaper = drawable
    }
}
