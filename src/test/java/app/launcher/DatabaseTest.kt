/*
 * Tests the Room Database supplied by Koin: the schema of a fresh open, a migration from a
 * hand-built version 41 file, single DatabaseMigration cases chosen by their constructor number,
 * the startup task and id collection. schema() reduces each table to "name notnull pk" lines for
 * its columns, so the migrated and fresh databases must agree on nullability and keys, not only on
 * table names. insertRow lets a test add a row that names only the columns it cares about.
 */
package app.launcher

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.ColorDrawable
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationCategory
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Puts a row in the table, with empty values in the NOT NULL columns that are not given. */
fun SupportSQLiteDatabase.insertRow(table: String, vararg values: Pair<String, Any>) {
    val row = ContentValues()
    query("PRAGMA table_info($table)").use {
        while (it.moveToNext()) if (it.getInt(3) == 1 && it.getInt(5) == 0) row.put(it.getString(1), if (it.getString(2) == "TEXT") "" else "0")
    }
    // Given values replace those defaults and are stored as strings, which SQLite converts by the
    // column's affinity.
    values.forEach { (column, value) -> row.put(column, value.toString()) }
    // CONFLICT_ABORT makes a duplicate key fail instead of replacing the row.
    insert(table, SQLiteDatabase.CONFLICT_ABORT, row)
}

/** The app database: opening, migrating, start-up, collecting ids, and the migration class's other cases. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = get<Database>(Database::class.java)

    /**
     * Reads column 0 of every row by moving the cursor to each index in turn, and closes the
     * cursor afterwards.
     */
    private fun SupportSQLiteDatabase.strings(sql: String) = query(sql).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }

    /**
     * Leaves out the Android and Room bookkeeping tables so only the app's own tables are
     * compared. Ordering by name keeps the map's key order stable.
     */
    private fun SupportSQLiteDatabase.schema() = strings("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence') ORDER BY name")
        .associateWith { table -> query("PRAGMA table_info($table)").use { c -> List(c.count) { c.moveToPosition(it); "${c.getString(1)} ${c.getInt(3)} ${c.getInt(5)}" } } }

    @Test
    fun freshOpenMakesVersion62WithItsTables() {
        // SQLite's default binary ordering puts the lowercase wallpaper tables after all the
        // capitalised names, which gives the 18 names in this order.
        assertEquals(62, database.db.version)
        assertEquals(listOf("Activity", "App", "AppUseId", "AppUseSession", "ContextualProfile", "CustomIcon", "Feed", "Notification",
            "NotificationChannel", "Oc", "Purchase", "RemoteFontMetadata", "Shortcut", "SimilarApp", "SurveyResponse", "Widget",
            "wallpaper", "wallpaper_id_mappings"), database.db.schema().keys.toList())
    }

    @Test
    fun olderDatabaseMigratesTo62AndKeepsItsRows() {
        // Writes a version 41 file named "DataBase" and closes it before database.db is first
        // read. The asserts that follow need the Database to open this file and migrate it.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("DataBase").apply { parentFile!!.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE AppEntity (id INTEGER PRIMARY KEY, package_name TEXT, class_name TEXT, user INTEGER, flags INTEGER, icon_color_vibrant INTEGER, version_code INTEGER, install_date INTEGER, added_to_db_date INTEGER, last_updated_date INTEGER, usage_rank INTEGER, app_type INTEGER, modified_icon BLOB, label TEXT, corrected_label TEXT)")
            // The app row has id 5, usage_rank 6, label 'Ab' and corrected_label 'ab'. These are
            // the values expected in the migrated App row.
            db.execSQL("INSERT INTO AppEntity VALUES (5, 'a.b', 'Main', 0, 0, 1, 2, 3, 4, 5, 6, 7, x'00', 'Ab', 'ab')")
            db.execSQL("CREATE TABLE FeedEntity (feed_type INTEGER, feed_index INTEGER, id INTEGER, type INTEGER)")
            db.execSQL("INSERT INTO FeedEntity VALUES (24, 0, 5, 0)")
            db.execSQL("CREATE TABLE ItemInfoLaunchEntity (date INTEGER, id INTEGER)")
            db.execSQL("INSERT INTO ItemInfoLaunchEntity VALUES (1000, 5)")
            listOf("WidgetEntity", "NSCEntity", "ShortcutEntity").forEach { db.execSQL("CREATE TABLE $it (id INTEGER)") }
            db.version = 41
        }
        val db = database.db
        assertEquals(62, db.version)
        // The migrated row keeps id 5, has the normalized label "ab" and usage 6, gets the section
        // label "#", and has no custom icon ("-").
        assertEquals(listOf("5 ab 6 # -"), db.strings("SELECT id || ' ' || normalized_label || ' ' || usage || ' ' || section_label || ' ' || ifnull(custom_icon_id, '-') FROM App"))
        // The old feed row with id 5 becomes a Feed row whose item_id is 5.
        assertEquals(listOf("7 5"), db.strings("SELECT id || ' ' || item_id FROM Feed"))
        // The launch row's date 1000 and id 5 carry over into Oc, with flags 0.
        assertEquals(listOf("1000 5 0"), db.strings("SELECT date || ' ' || item_id || ' ' || flags FROM Oc"))
        val fresh = Room.inMemoryDatabaseBuilder(context, Database::class.java).build()
        // The migrated schema must match the one Room creates from scratch, column by column.
        assertEquals(fresh.db.schema(), db.schema())
        fresh.close()
    }

    @Test
    fun iconMigrationCopiesOnlyTheIconsOfItemsFlaggedCustom() {
        SQLiteDatabase.create(null).use { db ->
            db.execSQL("CREATE TABLE App (id INTEGER, flags INTEGER, icon BLOB)")
            db.execSQL("CREATE TABLE Shortcut (id INTEGER, flags INTEGER, icon BLOB)")
            db.execSQL("CREATE TABLE CustomIcon (item_id INTEGER, item_type INTEGER, icon BLOB, icon_icon_pack_package_name TEXT, icon_resource_name TEXT, launcher_icon_pack_package_name TEXT)")
            // Only App row 1 has flag value 64, and both apps have a matching CustomIcon row, so
            // the result shows that the flag alone decides which rows get custom_icon_id.
            db.execSQL("INSERT INTO App VALUES (1, 64, x'01'), (2, 1, x'02')")
            db.execSQL("INSERT INTO CustomIcon VALUES (1, 0, x'01', '', 'r', ''), (2, 0, x'02', '', 'r', '')")
            // SqlDatabase wraps the raw database's execSQL, so the migration runs straight on this
            // in-memory database.
            DatabaseMigration(14).invoke(SqlDatabase(db::execSQL))
            assertEquals("1", DatabaseUtils.stringForQuery(db, "SELECT group_concat(id) FROM App WHERE custom_icon_id IS NOT NULL", null))
        }
    }

    @Test
    fun downgradeFrom57UndoesTheStepTo57() {
        val db = database.db
        val sql = SqlDatabase(db::execSQL)
        // at57 is the schema of the database as opened. Case 20 replaces the three tables
        // AppUseId, AppUseSession and SurveyResponse with Survey, and case 19 restores them.
        val at57 = db.schema()
        DatabaseMigration(20).invoke(sql)
        val at56 = db.schema()
        assertEquals(setOf("AppUseId", "AppUseSession", "SurveyResponse"), at57.keys - at56.keys)
        assertEquals(setOf("Survey"), at56.keys - at57.keys)
        DatabaseMigration(19).invoke(sql)
        assertEquals(at57, db.schema())
        // Running case 20 again after 19 gives the same schema as the first time, so the pair can
        // be repeated.
        DatabaseMigration(20).invoke(sql)
        assertEquals(at56, db.schema())
    }

    @Test
    fun startupTaskGivesTheOpenDatabaseOrFalseAfterASecond() = runBlocking {
        // With the first argument 0, the task run in the runBlocking scope returns a holder whose
        // database is open.
        val holder = DatabaseStartupTask(0, context).invoke(this) as DatabaseHolder
        assertTrue(holder.database.db.isOpen)
        holder.database.close()
        // After that holder's database is closed, the Koin-made DatabaseHolder still holds the
        // same instance as the Koin Database.
        assertSame(get<DatabaseHolder>(DatabaseHolder::class.java).database, database)
        assertTrue(DatabaseStartupTask(1, context).invoke(this) is DatabaseHolder)
        // This context's getSystemService sleeps 1.5 s. With that delay the task with first
        // argument 1 returns false instead of a holder.
        val slow = object : ContextWrapper(context) {
            override fun getSystemService(name: String): Any? = super.getSystemService(name).also { Thread.sleep(1500) }
        }
        assertEquals(false, DatabaseStartupTask(1, slow).invoke(this))
    }

    @Test
    fun collectIdsSendsEachTablesItemsOfThePackageAndUser() {
        val db = database.db
        // Only rows 1, 4 and 5 have package "a" and user 0. Row 2 differs by user and row 3 by
        // package.
        db.insertRow("App", "id" to 1, "package_name" to "a", "user" to 0)
        db.insertRow("App", "id" to 2, "package_name" to "a", "user" to 1)
        db.insertRow("App", "id" to 3, "package_name" to "b", "user" to 0)
        db.insertRow("Shortcut", "id" to 4, "package_name" to "a", "user" to 0)
        db.insertRow("Widget", "id" to 5, "package_name" to "a", "user" to 0)
        fun collect() = ArrayList<ItemRef>().also {
            // Runnable::run makes the ProviderHolder run its work inline, so the list is complete
            // when collect returns.
            CollectIdsTask(setOf(NamedId("a", 0)), get(ParserProvider::class.java), ProviderHolder(Runnable::run, database), database).execute(it::add)
        }
        // The second ItemRef value is 0 for App, 2 for Shortcut and 1 for Widget, and results come
        // in the order App, Shortcut, Widget.
        assertEquals(listOf(ItemRef(1, 0), ItemRef(4, 2), ItemRef(5, 1)), collect())
        // A failing table is reported; the others are still read.
        db.execSQL("DROP TABLE Shortcut")
        assertEquals(listOf(ItemRef(1, 0), ItemRef(5, 1)), collect())
    }

    @Test
    fun migrationClassOwnCases() {
        // These numbers choose cases that are not migrations. 13 turns a notification category
        // into a CASE fragment, 26 joins a title and its sub text as "Title (Sub)", and 25 returns
        // the holder's value.
        assertEquals("WHEN 'call' THEN 1", DatabaseMigration(13).invoke(NotificationCategory.CALL))
        assertEquals("Title (Sub)", DatabaseMigration(26).invoke(NamedItemImpl("Title", "Sub")))
        assertEquals("x", DatabaseMigration(25).invoke(ObjectHolder().apply { value = "x" }))

        // Applies the chosen case to a DeepLinkCheckScreen, then creates the dialog and shows it
        // so its shadow can report the title and message.
        fun screen(id: Int) = DeepLinkCheckScreen(context).also { DatabaseMigration(id).invoke(it) }.create().apply { show() }
        // Case 22 gives the title from the string resource and the below-Android-12 message, case
        // 23 the null UserState message, and case 24 a "Success" title with an okay button.
        val old = screen(22)
        assertEquals(context.getText(R.string.deep_links_check_title), shadowOf(old).title)
        assertEquals("Cannot check that on below Android 12", shadowOf(old).message)
        assertEquals("UserState is null", shadowOf(screen(23)).message)
        val success = screen(24)
        assertEquals("Success", shadowOf(success).title)
        assertEquals(context.getText(R.string.button_okay), success.getButton(AlertDialog.BUTTON_POSITIVE).text)

        // Reads the background colour of the adaptive icon that a case returns. Cases 27 and 28
        // give white and case 99 gives an R.color resource.
        fun background(id: Int) = ((DatabaseMigration(id).invoke(context) as AdaptiveIconDrawable).background as ColorDrawable).color
        assertEquals(Color.WHITE, background(27))
        assertEquals(Color.WHITE, background(28))
        assertEquals(context.getColor(R.color.wolfram_alpha), background(99))
    }
}
