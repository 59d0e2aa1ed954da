package app.launcher

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseAccess {
    /** Runs block on the database, in a transaction where asked, and gives its result. */
    @JvmStatic
    fun perform(db: SQLiteDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteDatabase) -> Any?): Any? {
        if (!inTransaction) return block(db)
        db.beginTransaction()
        try {
            // Marked successful only when block returns; a throw skips that, so endTransaction
            // rolls back.
            return block(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    /** The same on the app database. */
    @JvmStatic
    fun perform(db: SupportSQLiteDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SupportSQLiteDatabase) -> Any?): Any? {
        if (!inTransaction) return block(db)
        db.beginTransaction()
        try {
            return block(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }
}
