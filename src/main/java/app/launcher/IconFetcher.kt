package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** Gives items their icons from the chosen icon pack. */
interface IconFetcher {
    /**
     * May return null, so callers need their own fallback.
     */
    suspend fun fetch(context: Context, item: Item, fallback: ActionHandler, size: Int, deriveColor: Boolean): Drawable?
}
