package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** The value at x on the line that is base at end and rises by slope for each unit below it. */
fun lerp(end: Float, x: Float, slope: Float, base: Float) = base + slope * (end - x)

/** The drawable drawn into a square bitmap of bitmapSize; a BitmapDrawable gives its own bitmap unless flatten. */
fun Drawable.toBitmap(bitmapSize: Int = intrinsicWidth, flatten: Boolean = false): Bitmap {
    // The same bitmap is returned, not a copy. Its size may differ from bitmapSize, and changes to
    // it alter the drawable.
    if (!flatten && this is BitmapDrawable && bitmap != null) return bitmap
    // The default intrinsicWidth is -1 for drawables without a size, and createBitmap throws for
    // that.
    val bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888)
    setBounds(0, 0, bitmapSize, bitmapSize)
    draw(Canvas(bitmap))
    return bitmap
}
