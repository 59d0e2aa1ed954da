package app.launcher

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint

/** Draws an icon over its soft drop shadow, the shadow `distance` pixels below it. */
class ShadowGenerator(private val iconSize: Int, private val distance: Int) {
    /** blur is the shadow's blur radius in thousandths of the icon size. */
    fun drawShadow(icon: Bitmap, out: Canvas, blur: Int, alpha: Int, color: Int) {
        val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The radius scales with the icon: iconSize 192 and blur 30 give 5.76 px. The 1000f keeps
        // the division in floats.
        blurPaint.maskFilter = BlurMaskFilter(iconSize * blur / 1000f, BlurMaskFilter.Blur.NORMAL)
        val offset = IntArray(2)
        // extractAlpha grows the bitmap to fit the blur; offset gets its top-left relative to the
        // icon, usually negative.
        val shadow = icon.extractAlpha(blurPaint, offset)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.color = color
        paint.alpha = alpha
        // The shadow is drawn first so the icon covers it; distance shifts it only downwards.
        out.drawBitmap(shadow, offset[0].toFloat(), (offset[1] + distance).toFloat(), paint)
        out.drawBitmap(icon, 0f, 0f, null)
    }
}
