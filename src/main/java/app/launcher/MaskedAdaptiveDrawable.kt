/*
 * Draws the background layer, then the foreground layer, into the bounds grown by a quarter on
 * each side. When clip is set, the draw is first clipped to the mask scaled from its 100 by 100
 * box to the bounds. Alpha and colour filter pass through to both layers. The path, matrix and
 * rect are reused by every draw.
 */
package app.launcher

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * An adaptive icon's background and foreground layers cut to the mask path (given in a 100 by 100
 * box). As in AdaptiveIconDrawable, the layers reach a quarter of the size beyond each side.
 */
class MaskedAdaptiveDrawable(
    private val background: Drawable?,
    private val foreground: Drawable?,
    private val clip: Boolean,
    private val mask: Path,
) : Drawable(), SelfShapedDrawable {
    private val path = Path()
    private val matrix = Matrix()
    private val layerBounds = Rect()

    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.save()
        if (clip) {
            // For 200 by 160 bounds at (10,20), the scale is 2 by 1.6 followed by a shift of
            // (10,20), so mask point (50,50) lands at (110,100).
            matrix.setScale(b.width() / 100f, b.height() / 100f)
            matrix.postTranslate(b.left.toFloat(), b.top.toFloat())
            mask.transform(matrix, path)
            canvas.clipPath(path)
        }
        layerBounds.set(b)
        // The negative inset grows the rect: a width of 200 gains 50 on each side, giving 300.
        // Integer division drops any remainder.
        layerBounds.inset(-b.width() / 4, -b.height() / 4)
        for (layer in arrayOf(background, foreground)) {
            layer ?: continue
            layer.bounds = layerBounds
            layer.draw(canvas)
        }
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        background?.alpha = alpha
        foreground?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        background?.colorFilter = colorFilter
        foreground?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
