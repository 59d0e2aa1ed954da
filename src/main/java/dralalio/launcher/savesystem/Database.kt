package dralalio.launcher.savesystem

import android.database.sqlite.SQLiteDatabase

/** The app database. */
open class Database(val db: SQLiteDatabase)
