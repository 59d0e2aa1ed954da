package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** Loads the purchase screen's drawables. */
class DrawableLoader(private val context: Context) {
  fun load(resId: Int): Drawable = context.getDrawable(resId)!!

  /** The author's photo clipped to [clip], a shape in a 100 by 100 box stretched over the photo. */
  fun loadReviewPhoto(testimonial: Testimonial, clip: Path): Drawable? {
    val photo = context.getDrawable(testimonial.photo) ?: return null
    // Sizeless drawables report -1; clamping to 1 keeps createBitmap from throwing.
    val width = photo.intrinsicWidth.coerceAtLeast(1)
    val height = photo.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Copies the clip so the caller's path stays as it was; a 200 by 300 photo scales it by 2 and
    // 3.
    canvas.clipPath(Path(clip).apply { transform(Matrix().apply { setScale(width / 100f, height / 100f) }) })
    photo.setBounds(0, 0, width, height)
    photo.draw(canvas)
    return BitmapDrawable(context.resources, bitmap)
  }
}
