/*
 * A suspend block that gives one item's thumbnail: the cached drawable, else the loader's.
 */
package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads one item's thumbnail: the cached one, else the loader's. */
class ThumbnailFetchBlock(
    source: IconLoader2,
    private val loader: ThumbnailLoader,
    private val cache: Map<*, *>,
    private val item: NamedItemImpl2,
    continuation: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Drawable? {
    /**
     * An absent or null entry falls through to the loader; a non-Drawable entry throws on the
     * cast.
     */
    override suspend fun invoke(scope: CoroutineScope) = cache[item] as Drawable? ?: loader.load(item)
}
