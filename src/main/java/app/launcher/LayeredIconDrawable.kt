package app.launcher

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/** Two icons drawn one over the other, the second on top. */
class LayeredIconDrawable(bottom: Drawable, top: Drawable) : LayerDrawable(arrayOf(bottom, top))
