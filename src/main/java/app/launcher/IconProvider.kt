/*
 * Keeps rendered icons in an SQLite table keyed by item id plus a themed flag, so one item can
 * hold a themed and an unthemed icon side by side. The database opens on first use of database;
 * store overwrites a row with the same key and clear empties the table.
 */
package app.launcher

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The icon cache: the icons rendered for items, themed and unthemed, by the item's id. */
class IconProvider(context: Context) {
    /**
     * Opening waits for the first access, and later calls reuse the same writable handle.
     */
    val database: SQLiteDatabase by lazy {
        object : SQLiteOpenHelper(context, "icons", null, 1) {
            /**
             * SQLiteOpenHelper runs this only when the database file is first created, so the
             * table exists before any store.
             */
            override fun onCreate(db: SQLiteDatabase) =
                db.execSQL("CREATE TABLE Icon (id INTEGER NOT NULL, themed INTEGER NOT NULL, icon BLOB NOT NULL, PRIMARY KEY (id, themed))")

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase
    }

    fun store(id: Int, themed: Boolean, icon: ByteArray) {
        val values = ContentValues()
        values.put("id", id)
        values.put("themed", themed)
        values.put("icon", icon)
        // CONFLICT_REPLACE makes a second store for the same id and themed value replace the
        // earlier icon instead of failing on the primary key.
        database.insertWithOnConflict("Icon", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun clear() {
        database.delete("Icon", null, null)
    }
}
