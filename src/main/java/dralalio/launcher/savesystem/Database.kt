package dralalio.launcher.savesystem

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/** The app database (Room; Database_Impl makes its tables). The DAOs hand the open database to the queries. */
abstract class Database : RoomDatabase() {
    /**
     * Each access asks the open helper for the writable database; every DAO is handed it when
     * made.
     */
    val db: SupportSQLiteDatabase get() = openHelper.writableDatabase

    /** The App table's. */
    fun primaryDao() = ItemDao(db)

    /** The Shortcut table's. */
    fun secondaryDao() = ItemDao(db)

    /** The Widget table's. */
    fun tertiaryDao() = ItemDao(db)
}
