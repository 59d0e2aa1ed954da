package app.launcher

import androidx.sqlite.db.SupportSQLiteDatabase

/** The app database's queries of the App table: kind 20 reads every app record. */
class AppRecordQuery(private val kind: Int) : (SupportSQLiteDatabase) -> Array<AppRecord> {
    override fun invoke(db: SupportSQLiteDatabase): Array<AppRecord> {
        // Any other kind throws IllegalStateException naming it.
        check(kind == 20) { "not a query: $kind" }
        // The column order fixes the indexes read below: 0 is package_name, 4 last_updated_date.
        db.query("SELECT package_name, class_name, user, flags, last_updated_date FROM App").use { cursor ->
            return Array(cursor.count) {
                cursor.moveToPosition(it)
                AppRecord(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getLong(4))
            }
        }
    }
}
