/*
 * Turns either IconEntry records or parsed icon names into a list of DrawableItem, with variant 0
 * choosing entries and any other value choosing names. Constructor fields are untyped and cast per
 * branch, so the arguments must match the variant or a ClassCastException follows.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.theming.ThemedIconMipmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadIconsSuspend(
  private val variant: Int,
  private val input: Any,
  private val source: Any,
  private val context: Any?,
) {
  suspend fun invoke(): List<DrawableItem> =
    if (variant == 0) loadFromEntries()
    else loadFromNames()

  private suspend fun loadFromEntries(): List<DrawableItem> {
    val loader = context as IconLoader2
    val request = source as IconRequest
    val mipmap = loader.getIconMipmap
    // One task is shared by every entry of the collection
    val task = IconTask(request, DialogHelper.fromMipmap(mipmap), (mipmap as ThemedIconMipmap).iconStyle().backgroundColor)
    val entries = input as Collection<IconEntry>
    // Presized to the entry count; an empty collection returns an empty list.
    val out = ArrayList<DrawableItem>(entries.size)
    for (entry in entries) {
      out.add(DrawableItem(loader.loadIcon(task, entry.iconId) { entry.loadDrawable() }))
    }
    return out
  }

  private suspend fun loadFromNames(): List<DrawableItem> {
    val nameSource = input as IconNameSource
    val ctx = context as Context
    val parserProvider = source as ParserProvider
    val out = ArrayList<DrawableItem>()
    // Only the parse moves to the IO dispatcher; each name then loads on the caller's context.
    val parsed = withContext(Dispatchers.IO) { nameSource.load() }
    for (name in parsed as Iterable<String>) {
      out.add(DrawableItem(nameSource.loadName(ctx, parserProvider, name, false)))
    }
    return out
  }
}
