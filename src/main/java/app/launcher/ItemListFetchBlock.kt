package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the slideshow's items from the icon loader. */
class ItemListFetchBlock(
    private val source: IconLoader2,
    continuation: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> List<NamedItemImpl2> {
    /**
     * Reads source.items once per call and gives that list back.
     */
    override suspend fun invoke(scope: CoroutineScope) = source.items
}
