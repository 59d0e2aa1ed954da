/*
 * Tests whether a drawable is an AdaptiveIconDrawable and casts it to one; asAdaptive throws
 * ClassCastException for any other drawable, so check first.
 */
package app.launcher

import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable

object AdaptiveIcons {
    fun isAdaptive(drawable: Drawable) = drawable is AdaptiveIconDrawable

    fun asAdaptive(drawable: Drawable) = drawable as AdaptiveIconDrawable
}
