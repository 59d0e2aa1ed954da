package app.launcher

import android.graphics.drawable.Drawable

/** Loads the thumbnail of a slideshow item; it runs off the main thread. */
fun interface ThumbnailLoader {
    /**
     * May return null when there is no thumbnail to show.
     */
    fun load(item: NamedItemImpl2): Drawable?
}
