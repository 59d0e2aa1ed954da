package app.launcher

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * An inline image [scale] times the text size high, centred on the text: on the middle of the
 * glyphs above the baseline when [alignBaseline], else on the middle of the line.
 */
class VerticalCenteredImageSpan(
  private val drawable: Drawable?,
  private val scale: Float,
  private val alignBaseline: Boolean,
) : ReplacementSpan() {
  override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
    // Without a drawable the span takes no width and draw does nothing.
    val image = drawable ?: return 0
    // E.g. a text size of 40 and a scale of 1.5 give an image 60 px high.
    val height = (paint.textSize * scale).roundToInt()
    // Keeps the aspect ratio: a 24x12 image at height 60 is 120 wide; without an intrinsic height
    // it is square.
    val width = if (image.intrinsicHeight > 0) image.intrinsicWidth * height / image.intrinsicHeight else height
    // draw reads these bounds, so it depends on getSize having run first.
    image.setBounds(0, 0, width, height)
    return width
  }

  override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    val image = drawable ?: return
    val metrics = paint.fontMetricsInt
    // ascent is negative, so y 100, ascent -40, descent 10 centres the image at 85.
    val centre = if (alignBaseline) y + (metrics.ascent + metrics.descent) / 2 else (top + bottom) / 2
    canvas.save()
    canvas.translate(x, (centre - image.bounds.height() / 2).toFloat())
    image.draw(canvas)
    canvas.restore()
  }
}
