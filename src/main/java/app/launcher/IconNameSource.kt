package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** A list of icons by name, such as an icon pack's drawables. */
interface IconNameSource {
    /**
     * Suspends while the names are read.
     */
    suspend fun load(): Iterable<String>

    fun loadName(context: Context, scope: ParserProvider, name: String, monochrome: Boolean): Drawable?
}
