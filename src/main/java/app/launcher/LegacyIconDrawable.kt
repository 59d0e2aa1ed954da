/*
 * Draws a non-adaptive icon on a filled shape. The mask path is mapped from its 100-unit box onto
 * the bounds and filled with the background paint, then the inner drawable is drawn scaled about
 * the bounds' centre. Alpha and colour filter go to both the paint and the drawable, so the shape
 * and the icon change together.
 */
package app.launcher

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * An icon that isn't adaptive, shrunk by scale onto the icon shape (the mask path, given in a 100
 * by 100 box) filled with the background colour.
 */
class LegacyIconDrawable(
    drawable: Drawable,
    colors: IconColors,
    private val scale: Float,
    private val mask: Path,
) : Drawable(), SelfShapedDrawable {
    /**
     * A transparent tint means no tint. Otherwise the drawable is mutated first, so the tint does
     * not reach other drawables that share its state.
     */
    private val drawable = if (colors.tintColor == Color.TRANSPARENT) drawable else drawable.mutate().apply { setTint(colors.tintColor) }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors.backgroundColor }
    private val path = Path()
    private val matrix = Matrix()

    override fun draw(canvas: Canvas) {
        val b = bounds
        // For example, bounds of 200 by 150 scale the mask by 2 and 1.5.
        matrix.setScale(b.width() / 100f, b.height() / 100f)
        matrix.postTranslate(b.left.toFloat(), b.top.toFloat())
        // The mapped shape is written into path, so mask itself stays unchanged between draws.
        mask.transform(matrix, path)
        canvas.drawPath(path, paint)
        canvas.save()
        canvas.scale(scale, scale, b.exactCenterX(), b.exactCenterY())
        drawable.bounds = b
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        drawable.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
