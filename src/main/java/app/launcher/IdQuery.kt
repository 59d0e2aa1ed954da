package app.launcher

import androidx.sqlite.db.SupportSQLiteDatabase

/** The ids of a package's items for a user: kind 1 reads the App table, 3 Shortcut, 5 Widget. */
class IdQuery(private val kind: Int, private val user: Long, private val packageName: String) : (SupportSQLiteDatabase) -> IntArray {
    override fun invoke(db: SupportSQLiteDatabase): IntArray {
        // Table names can't be bound as query arguments, so the name comes only from this fixed
        // list. Any other kind throws before querying.
        val table = when (kind) {
            1 -> "App"
            3 -> "Shortcut"
            5 -> "Widget"
            else -> error("not a query: $kind")
        }
        db.query("SELECT id FROM $table WHERE package_name = ? AND user = ?", arrayOf(packageName, user)).use { cursor ->
            return IntArray(cursor.count) {
                cursor.moveToPosition(it)
                cursor.getInt(0)
            }
        }
    }
}
