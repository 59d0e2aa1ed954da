/*
 * Opens the app database through Room's open helper at schema version 62. createOpenHelper wraps a
 * delegate in RoomOpenHelper. On a fresh file the delegate runs every SCHEMA statement. On a lower
 * stored version Room applies the builder's migrations, and a destructive fallback calls
 * dropAllTables and then createAllTables. Once the file is open, onOpen keeps the handle in
 * RoomDatabase and starts invalidation tracking. TABLES and SCHEMA have to name the same eighteen
 * tables, because dropping and clearing loop over TABLES alone.
 */
package dralalio.launcher.savesystem;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's implementation of the app database, written out as Room would generate it: a fresh
 * database gets the tables of version 62, an older one goes through the builder's migrations.
 */
public final class Database_Impl extends Database {
    /**
     * These are the eighteen tables that SCHEMA creates, and dropAllTables and clearAllTables read
     * only this list. A table added to SCHEMA but not here would survive both. Each name is
     * wrapped in backticks when it is built into SQL, so mixed-case names such as
     * wallpaper_id_mappings are used as they stand.
     */
    private static final String[] TABLES = {
            "Activity", "App", "AppUseId", "AppUseSession", "ContextualProfile", "CustomIcon",
            "Feed", "Notification", "NotificationChannel", "Oc", "Purchase", "RemoteFontMetadata",
            "Shortcut", "SimilarApp", "SurveyResponse", "Widget", "wallpaper", "wallpaper_id_mappings"};

    /** The tables of version 62 and their indices, as the migrations leave them. */
    private static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS `Activity` (`type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`start_time`, `type`))",
            "CREATE TABLE IF NOT EXISTS `App` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB NOT NULL, `icon_color` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `install_date` INTEGER NOT NULL, `added_to_db_date` INTEGER NOT NULL, `last_updated_date` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `categories` INTEGER NOT NULL, `store_cat` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `custom_icon_id` INTEGER DEFAULT NULL REFERENCES `CustomIcon`(`id`) ON DELETE SET NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `app_entity_pcu_index` ON `App` (`package_name`, `class_name`, `user`)",
            "CREATE INDEX IF NOT EXISTS `app_entity_custom_icon_id_index` ON `App` (`custom_icon_id`)",
            "CREATE TABLE IF NOT EXISTS `AppUseId` (`internal_id` INTEGER PRIMARY KEY NOT NULL, `package_name` TEXT NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `app_use_id_package_name_index` ON `AppUseId` (`package_name`)",
            "CREATE TABLE IF NOT EXISTS `AppUseSession` (`app_id` INTEGER NOT NULL REFERENCES `AppUseId`(`internal_id`) ON DELETE CASCADE, `start_time` INTEGER PRIMARY KEY NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `app_id_index` ON `AppUseSession` (`app_id`)",
            "CREATE TABLE IF NOT EXISTS `ContextualProfile` (`feed_type` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `flags` INTEGER NOT NULL, `creation_time` INTEGER NOT NULL, `last_trigger_time` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_ContextualProfile_uuid` ON `ContextualProfile` (`uuid`)",
            "CREATE TABLE IF NOT EXISTS `CustomIcon` (`id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `source_ippn` TEXT NOT NULL, `icon_package_name` TEXT, `icon_resource_name` TEXT, `launcher_ippn` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `icon_class_name` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_icon_info_id_launcher_ippn` ON `CustomIcon` (`item_type`, `item_id`, `launcher_ippn`)",
            "CREATE TABLE IF NOT EXISTS `Feed` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `item_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL DEFAULT 0, `upload_timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `type`, `item_index`))",
            "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_hash` INTEGER NOT NULL, `channel_internal_id` INTEGER NOT NULL, `post_time` INTEGER NOT NULL, `reference_time` INTEGER NOT NULL, `removed_time` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `importance` INTEGER NOT NULL, `user_sentiment` INTEGER NOT NULL, `removal_reason` INTEGER NOT NULL, `category` INTEGER NOT NULL, `flags` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `notification_post_time_index` ON `Notification` (`post_time`)",
            "CREATE TABLE IF NOT EXISTS `NotificationChannel` (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `parent_channel_id` TEXT, `channel_name` TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `notification_channel_user_package_cid_index` ON `NotificationChannel` (`user`, `package_name`, `channel_id`)",
            "CREATE TABLE IF NOT EXISTS `Oc` (`date` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`date`))",
            "CREATE TABLE IF NOT EXISTS `Purchase` (`purchase_token` TEXT NOT NULL, `sku` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `jwt` TEXT, `flags` INTEGER NOT NULL, PRIMARY KEY(`purchase_token`))",
            "CREATE TABLE IF NOT EXISTS `RemoteFontMetadata` (`id` TEXT NOT NULL, `variant` TEXT NOT NULL, `scale` REAL NOT NULL, `alphabet_scale` REAL NOT NULL, `clock_scale` REAL NOT NULL, PRIMARY KEY(`id`, `variant`))",
            "CREATE TABLE IF NOT EXISTS `Shortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL, `icon_not_badged` BLOB, `custom_icon_id` INTEGER DEFAULT NULL REFERENCES `CustomIcon`(`id`) ON DELETE SET NULL, `section_label` TEXT NOT NULL DEFAULT '#')",
            "CREATE INDEX IF NOT EXISTS `shortcut_entity_custom_icon_id_index` ON `Shortcut` (`custom_icon_id`)",
            "CREATE TABLE IF NOT EXISTS `SimilarApp` (`timestamp` INTEGER NOT NULL, `original_app_package_name` TEXT NOT NULL, `similar_app_package_name` TEXT NOT NULL, `similar_app_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`original_app_package_name`, `similar_app_package_name`, `similar_app_index`))",
            "CREATE TABLE IF NOT EXISTS `SurveyResponse` (`question_type` TEXT NOT NULL, `question_text` TEXT NOT NULL, `question_reference` TEXT NOT NULL, `response_data` TEXT NOT NULL, `response_text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `upload_timestamp` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))",
            "CREATE TABLE IF NOT EXISTS `Widget` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `alignment` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `wallpaper` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `data` TEXT NOT NULL, `resource_id` INTEGER NOT NULL, `crop` TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_wallpaper_id` ON `wallpaper` (`id`)",
            "CREATE TABLE IF NOT EXISTS `wallpaper_id_mappings` (`android_wallpaper_id` INTEGER NOT NULL, `wallpaper_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, PRIMARY KEY(`android_wallpaper_id`, `device_id`))"};

    /**
     * RoomDatabase calls this with the builder's configuration. The helper it returns is what
     * getOpenHelper gives back, and it is what the db property in Database opens for writing.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // SQLite's stored user_version is compared with 62 on open. A lower value leads to the
        // migrations and an equal one goes straight to validation and onOpen.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(62) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // Statements run in SCHEMA order. App names CustomIcon in its REFERENCES clause
                // before CustomIcon exists, and SQLite accepts this because foreign keys are
                // resolved only when rows are written. Every statement uses IF NOT EXISTS, so
                // running the list over existing tables changes nothing.
                for (String sql : SCHEMA) {
                    db.execSQL(sql);
                }
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // SQLite drops a table's indices along with it, so only table names are listed. IF
                // EXISTS lets a partly built database be dropped without an error on a missing
                // table.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Room runs this only after createAllTables on a brand-new file, and nothing is seeded
            // here.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The passing result with no message lets RoomOpenHelper go on to onOpen; the
                // opened tables are not inspected here.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is RoomDatabase's handle to the open connection and is set again on
                // each open. The next line initialises the invalidation tracker with that same
                // connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        // config.name is the file name from the builder, and SupportSQLiteOpenHelper treats a null
        // name as an in-memory database. RoomOpenHelper gets "62" as both the identity hash and
        // the legacy hash. It writes the hash into room_master_table when the file is created, and
        // on each open it throws if the stored hash matches neither.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "62", "62"))
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker is built over this database with no table names, so no table is registered
        // with it.
        return new InvalidationTracker(this);
    }

    @Override
    public void clearAllTables() {
        // This takes the writable database from the same open helper, which opens the file first
        // if it is not open yet.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Each DELETE commits on its own, so a failure partway through leaves the earlier tables
        // already empty. Where foreign keys are enforced, deleting AppUseId rows cascades to
        // AppUseSession. Deleting CustomIcon rows sets custom_icon_id to null in rows that are
        // still present. For example, App is cleared before CustomIcon, so only Shortcut rows,
        // which are cleared afterwards, would see that null.
        for (String table : TABLES) {
            db.execSQL("DELETE FROM `" + table + "`");
        }
    }
}
