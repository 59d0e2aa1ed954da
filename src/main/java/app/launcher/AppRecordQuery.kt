package app.launcher

import android.database.sqlite.SQLiteDatabase

/** The app database's queries of the App table: kind 20 reads every app record. */
class AppRecordQuery(private val kind: Int) : (SQLiteDatabase) -> Array<AppRecord> {
    override fun invoke(db: SQLiteDatabase): Array<AppRecord> {
        check(kind == 20) { "not a query: $kind" }
        db.rawQuery("SELECT package_name, class_name, user, flags, last_updated_date FROM App", null).use { cursor ->
            return Array(cursor.count) {
                cursor.moveToPosition(it)
                AppRecord(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getLong(4))
            }
        }
    }
}
