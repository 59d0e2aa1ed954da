package app.launcher

import dralalio.launcher.savesystem.Database
import java.util.concurrent.Executor

/** Runs the launcher's background tasks on its executor, and loads the stored items of [database]. */
open class ProviderHolder(private val executor: Executor, private val database: Database) : Provider {
    fun run(kind: Int, task: Runnable) = executor.execute(task)

    override fun get() = database

    /** The stored item's label: its App, Widget or Shortcut row (type 0, 1, 2); a hidden app (flag 256) only if asked. */
    override fun load(ref: ItemRef, includeHidden: Boolean): List<NamedEntryImpl> {
        val table = when (ref.type) {
            0 -> "App"
            1 -> "Widget"
            2 -> "Shortcut"
            else -> return emptyList()
        }
        val hidden = if (ref.type == 0 && !includeHidden) " AND flags & 256 = 0" else ""
        database.db.query("SELECT label FROM $table WHERE id = ?$hidden", arrayOf<Any>(ref.id)).use { cursor ->
            return List(cursor.count) {
                cursor.moveToPosition(it)
                NamedEntryImpl(cursor.getString(0))
            }
        }
    }
}
