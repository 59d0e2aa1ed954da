package app.launcher

import android.graphics.drawable.Drawable

/** An item whose rendered icon is kept in the icon cache under its key's id. */
interface IconItem : Item {
    /**
     * Its id is the key the rendered icon is cached under.
     */
    val key: IconKey

    fun loadDrawable(): Drawable?
}
