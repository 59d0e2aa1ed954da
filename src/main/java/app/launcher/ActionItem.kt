package app.launcher

import android.content.Context

/** A row that runs its action when tapped. */
open class ActionItem(val id: Int, val title: String, val iconRes: Int, val action: Runnable) {
  private var block: (suspend (Context) -> Any?)? = null

  /**
   * A menu or sheet action whose [block] runs with the context it is performed in. Nothing reads
   * the arguments after it; [defaults] is the mask of the arguments left at their defaults.
   */
  constructor(
    host: ActionHost?, id: Int, title: String, iconRes: Int, block: suspend (Context) -> Any?,
    extra: Any?, flags: Int, checked: Boolean, tag: Any?, defaults: Int,
  ) : this(id, title, iconRes, Runnable {}) {
    // The runnable passed on is empty, so perform must take this block.
    this.block = block
  }

  open fun isSelectable() = true

  /** Runs the action: the block with [context] where there is one, else the runnable. */
  open suspend fun perform(context: Context, z: Boolean): Any? {
    // Items from the primary constructor have no block and run action; perform then returns Unit.
    val block = block ?: return action.run()
    return block(context)
  }
}
