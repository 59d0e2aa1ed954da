package dralalio.launcher.savesystem

import androidx.sqlite.db.SupportSQLiteDatabase

/** Access to a table of items; its queries run on [database]. */
class ItemDao(@JvmField val database: SupportSQLiteDatabase)
