package app.launcher

import android.graphics.drawable.Drawable

/** Takes the image a request loaded. */
fun interface ImageTarget {
    /**
     * Called only when loading succeeds, in the context execute was called from.
     */
    fun onSuccess(drawable: Drawable)
}
