/*
 * Wraps a drawable, tints a mutable copy of it in the glyph colour, and draws it scaled about the
 * centre of its bounds. With a null drawable it draws nothing and reports no intrinsic size.
 */
package app.launcher

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A drawable tinted in the glyph colour and shrunk by scale about its centre. */
class ScaledTintDrawable(drawable: Drawable?, colors: IconColors, private val scale: Float) : Drawable() {
    /**
     * mutate() keeps the tint from reaching other drawables that share the same resource state.
     */
    private val drawable = drawable?.mutate()?.apply { setTint(colors.tintColor) }

    override fun draw(canvas: Canvas) {
        val inner = drawable ?: return
        canvas.save()
        // The canvas is scaled rather than the inner bounds: with scale 0.5 and bounds 0..100, the
        // drawable fills 25..75.
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY())
        inner.bounds = bounds
        inner.draw(canvas)
        canvas.restore()
    }

    override fun getIntrinsicWidth() = drawable?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight() = drawable?.intrinsicHeight ?: -1

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
