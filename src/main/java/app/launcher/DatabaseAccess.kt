package app.launcher

import android.database.sqlite.SQLiteDatabase

object DatabaseAccess {
    /** Runs block on the database, in a transaction where asked, and gives its result. */
    @JvmStatic
    fun perform(db: SQLiteDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteDatabase) -> Any?): Any? {
        if (!inTransaction) return block(db)
        db.beginTransaction()
        try {
            return block(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }
}
