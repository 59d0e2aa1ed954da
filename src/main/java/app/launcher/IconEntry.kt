package app.launcher

import android.graphics.drawable.Drawable

/** An icon in a list of icons to theme: its id and where its drawable comes from. */
interface IconEntry {
    val iconId: Int

    /**
     * May give null, so callers must handle having no drawable.
     */
    fun loadDrawable(): Drawable?
}
