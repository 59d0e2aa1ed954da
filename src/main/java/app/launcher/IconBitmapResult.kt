/*
 * An IconResult that holds a loaded bitmap.
 */
package app.launcher

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference

/** A loaded icon. */
class IconBitmapResult(val bitmap: Bitmap) : IconResult {
    /**
     * This replaces whatever bitmap the reference held.
     */
    fun applyCache(iconCache: AtomicReference<Bitmap?>) = iconCache.set(bitmap)
}
