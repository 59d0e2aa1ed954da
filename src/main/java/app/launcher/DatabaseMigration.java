/*
 * Runs one of many unrelated callbacks behind a single invoke method, chosen by an integer id
 * fixed at construction. Most ids take a SqlDatabase and run schema and data migration SQL on it.
 * Id 13 turns a NotificationCategory into one branch of a SQL CASE expression, and id 18 joins
 * those branches into its notification copy. Ids 22 to 24 set a DeepLinkCheckScreen title and show
 * a message or dialog, 25 and 26 read fields, and 27, 28 and every id without its own label build
 * an adaptive icon from a logo drawable.
 */
package app.launcher;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Holds no state but the id, so an instance always runs the same branch and can be reused; case 18
 * builds a fresh instance with id 13 to serve as its category mapper.
 */
public final class DatabaseMigration implements ActionHandler {
    /**
     * Every value from 0 to 28 has its own case label, so only values outside that range, such as
     * -1 or 29, reach the default branch.
     */
    public final int id;

    public DatabaseMigration(int id) {
        this.id = id;
    }

    // Each id selects a separate callback: database migration steps, deep link check dialogs and logo drawables.
    @Override
    public final Object invoke(Object t) {
        // The cast target depends on the id, so the caller must pass the matching type or the cast
        // throws ClassCastException. Branches that only cause side effects return
        // Unit.INSTANCE as a placeholder result. Case labels are not in numeric order; a
        // switch matches by value, so the order does not matter.
        switch (id) {
            // Existing AppEntity rows get rank 0; SQLite refuses to add a NOT NULL column that has
            // no default value.
            case 1:
                ((SqlDatabase) t).execSql("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            // Keeps only bits 6 and 7 of every Widget flags value and clears the rest: flags 0xC5
            // (bits 0, 2, 6 and 7) & 0xC0 leaves 0xC0.
            case 2:
                ((SqlDatabase) t).execSql("UPDATE Widget\nSET flags = flags & ((1<<6) | (1<<7))");
                return Unit.INSTANCE;
            // IF NOT EXISTS lets this step run without failing when the index is already present.
            case 3:
                ((SqlDatabase) t).execSql("CREATE INDEX IF NOT EXISTS app_id_index ON AppUseSession ('app_id')");
                return Unit.INSTANCE;
            // Repacks ids of type 1 and type 3 Feed rows: bits 16 and up move up to bit 24, the
            // low 16 bits stay, and bits 16 to 23 end up zero. Example: id 0x00020005 gives (2 <<
            // 24) | 5 = 0x02000005.
            case 9:
                ((SqlDatabase) t).execSql("\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return Unit.INSTANCE;
            // A row is deleted only when all three conditions hold, so a type 0 row with id 9 and
            // item_type 0 is kept.
            case 11:
                ((SqlDatabase) t).execSql("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
                return Unit.INSTANCE;
            case 12:
                SqlDatabase sqlDatabase = (SqlDatabase) t;
                // Resets flags on every Oc row, with no WHERE clause.
                sqlDatabase.execSql("UPDATE Oc SET flags = 0");
                // Existing Feed rows get upload_timestamp 0, which satisfies the NOT NULL
                // constraint.
                sqlDatabase.execSql("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                // The composite key allows one answer per question_type and question_reference
                // pair; a second insert for the same pair breaks the key.
                sqlDatabase.execSql("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return Unit.INSTANCE;
            case 13:
                NotificationCategory notificationCategory = (NotificationCategory) t;
                // Builds one branch of a SQL CASE expression: a category whose string form is abc
                // and whose int form is 4 gives WHEN 'abc' THEN 4.
                return "WHEN '" + notificationCategory.getAsString() + "' THEN " + notificationCategory.getAsInt();
            case 14:
                SqlDatabase db = (SqlDatabase) t;
                // ON DELETE SET NULL clears an App or Shortcut reference when its CustomIcon row
                // is deleted, where foreign keys are enforced. The last statement turns the
                // '~none~' launcher pack marker into an empty string.
                LauncherUtilsKt.writeStrings(db, "ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL",
                        "ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL",
                        "\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ",
                        "UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
                // Same marker rewrite for the icon pack column, done before rows are copied below
                // so the copies carry the empty string.
                db.execSql("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
                // The new table keys rows by a single id and renames the two pack name columns to
                // source_ippn and launcher_ippn; trimIndent removes the shared leading whitespace
                // of the literal.
                db.execSql(StringsKt.trimIndent("\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            "));
                // Allows at most one row per item_type, item_id and launcher_ippn, which lets
                // INSERT OR IGNORE below drop any further matching rows instead of failing.
                db.execSql("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
                // Read once, so every copied row gets the same timestamp; it is pasted into the
                // SQL text as a number literal.
                long timeInMillis = System.currentTimeMillis();
                // With the flag off, CustomIconTemp stays empty, and the old custom icon rows are
                // gone once CustomIcon is dropped below.
                if (FeatureFlags.iconMigrationEnabled) {
                    try {
                        // Copies only CustomIcon rows whose icon blob equals the icon of an App
                        // row (item_type 0) or Shortcut row (item_type 2) with bit 64 set. id is
                        // left out so SQLite assigns it, icon_package_name is null, and flags are
                        // 0.
                        db.execSql("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + timeInMillis + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE flags & 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags & 64 != 0)");
                    } catch (SQLException e) {
                        // The failure is logged and swallowed, so the migration still goes on to
                        // drop and rename the tables below.
                        ErrorLogger.log(e);
                    }
                }
                // Swaps the tables, then sets each App and Shortcut custom_icon_id from the new
                // row matching its type and id. A correlated subquery with no match sets NULL, so
                // items without a copied icon lose any earlier link.
                LauncherUtilsKt.writeStrings(db, "DROP TABLE CustomIcon",
                        "ALTER TABLE CustomIconTemp RENAME TO CustomIcon",
                        "UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)",
                        "UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
                // Clears bit 64 on every App row now that custom_icon_id has been filled: flags
                // 0x41 & ~64 gives 0x01.
                db.execSql("UPDATE App SET flags = flags & ~64");
                db.execSql("UPDATE Shortcut SET flags = flags & ~64");
                return Unit.INSTANCE;
            // Existing CustomIcon rows get a NULL icon_class_name.
            case 15:
                ((SqlDatabase) t).execSql("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return Unit.INSTANCE;
            case 16:
                SqlDatabase db2 = (SqlDatabase) t;
                // Indexes the two new custom_icon_id columns, deletes every Shortcut row with bit
                // 32 set, and drops the Post table that case 6 creates.
                LauncherUtilsKt.writeStrings(db2, "CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)",
                        "CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)",
                        "DELETE FROM Shortcut WHERE flags & 32 != 0",
                        "DROP TABLE Post");
                // Plain DROP TABLE with no IF EXISTS, so this step fails when VoteOption is
                // absent.
                db2.execSql("DROP TABLE VoteOption");
                return Unit.INSTANCE;
            case 17:
                SqlDatabase db3 = (SqlDatabase) t;
                // Removes type 0 survey answers, Activity rows of the listed types and Activity
                // rows with duration below 1 or above 86400000. It then clears bits 256 and 32 of
                // Purchase flags: 0x121 & ~0x120 gives 0x001.
                LauncherUtilsKt.writeStrings(db3, "DELETE FROM Survey WHERE question_type = 0", "DELETE FROM Activity\nWHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)", "DELETE FROM Activity WHERE duration < 1 OR duration > 86400000", "UPDATE Purchase SET flags = flags & ~(256 | 32)");
                // The default '#' fills the NOT NULL column for every existing row; the next two
                // statements do the same for Shortcut and Widget.
                db3.execSql("ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db3.execSql("ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db3.execSql("ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                return Unit.INSTANCE;
            case 18:
                SqlDatabase db4 = (SqlDatabase) t;
                // internal_id is assigned by AUTOINCREMENT and becomes the key that notification
                // rows point to.
                db4.execSql("CREATE TABLE IF NOT EXISTS NotificationChannel (\n    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'user' INTEGER NOT NULL,\n    'package_name' TEXT NOT NULL,\n    'channel_id' TEXT NOT NULL,\n    'parent_channel_id' TEXT,\n    'channel_name' TEXT\n)");
                // One channel row per user, package and channel id; the insert below has to
                // produce unique triples or it fails on this index.
                db4.execSql("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id')");
                // Built under a temporary name so the old Notification table can still be read
                // while rows are copied.
                db4.execSql(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            "));
                // Created under the temporary table name; the index stays with the table when it
                // is renamed below.
                db4.execSql("CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp ('post_time')");
                // One channel row per user, package and channel_id group. SQLite takes the bare
                // columns alongside Max(post_time) from the row holding that maximum, so the
                // newest parent id and name win. A NULL channel_id is stored as '' to satisfy NOT
                // NULL.
                db4.execSql("INSERT INTO NotificationChannel (\n    user, package_name, channel_id, parent_channel_id, channel_name\n)\nSELECT\n    user,\n    package,\n    COALESCE(channel_id, ''),\n    parent_channel_id,\n    channel_name\nFROM (\n    SELECT *, Max(post_time)\n    FROM Notification\n    GROUP BY user, package, channel_id\n);");
                // Joins each old notification to its channel, matching NULL channel ids through
                // the same COALESCE to ''. key_hash is 0 on every copied row and a NULL sentiment
                // becomes -2. The CASE gets one WHEN branch per NotificationCategory entry, and a
                // text matching none, or NULL, falls to ELSE and gets NONE's int. The temporary
                // table then replaces Notification, and type 1 Activity rows with duration below 1
                // or above 10800000 are deleted.
                LauncherUtilsKt.writeStrings(db4, StringsKt.trimIndent("\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0,\n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                " + CollectionJoiner.joinToString(NotificationCategory.getEntries(), "\n", null, null, new DatabaseMigration(13), 30) + "\n                ELSE " + NotificationCategory.NONE.getAsInt() + "\n            END,\n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user\n                AND n.package = nc.package_name\n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "),
                        "DROP TABLE Notification", "ALTER TABLE NotificationTemp RENAME TO Notification",
                        "DELETE FROM Activity\nWHERE type = 1 AND\n    (duration < 1 OR duration > 10800000)");
                return Unit.INSTANCE;
            case 19:
                SqlDatabase db5 = (SqlDatabase) t;
                // Each session row references an AppUseId row and is deleted with it through ON
                // DELETE CASCADE where foreign keys are enforced. start_time alone is the key, so
                // two sessions starting at the same time collide. The unique index keeps one id
                // per package name, and the Survey table from case 12 is dropped.
                LauncherUtilsKt.writeStrings(db5, "CREATE TABLE IF NOT EXISTS AppUseSession (\n    'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE,\n    'start_time' INTEGER PRIMARY KEY NOT NULL,\n    'duration' INTEGER NOT NULL,\n    'time_zone_offset' INTEGER NOT NULL,\n    'flags' INTEGER NOT NULL\n)",
                        "CREATE TABLE IF NOT EXISTS AppUseId (\n    'internal_id' INTEGER PRIMARY KEY NOT NULL,\n    'package_name' TEXT NOT NULL\n)",
                        "CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')",
                        "DROP TABLE IF EXISTS Survey");
                // Responses are keyed by timestamp alone, so two responses saved at the same
                // timestamp collide.
                db5.execSql("\n                CREATE TABLE IF NOT EXISTS SurveyResponse (\n                    'question_type' TEXT NOT NULL,\n                    'question_text' TEXT NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'response_data' TEXT NOT NULL,\n                    'response_text' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'upload_timestamp' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('timestamp')\n                )\n            ");
                return Unit.INSTANCE;
            case 20:
                // Drops the three tables case 19 creates and recreates Survey with the same
                // definition case 12 uses; IF EXISTS keeps the drops from failing when a table is
                // absent.
                LauncherUtilsKt.writeStrings((SqlDatabase) t, "DROP TABLE IF EXISTS AppUseId",
                        "DROP TABLE IF EXISTS AppUseSession",
                        "DROP TABLE IF EXISTS SurveyResponse",
                        "\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return Unit.INSTANCE;
            case 21:
                ((SqlDatabase) t).execSql("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n    'id' TEXT NOT NULL,\n    'variant' TEXT NOT NULL,\n    'scale' REAL NOT NULL,\n    'alphabet_scale' REAL NOT NULL,\n    'clock_scale' REAL NOT NULL,\n    PRIMARY KEY ('id', 'variant')\n)");
                return Unit.INSTANCE;
            case 22:
                DeepLinkCheckScreen deepLinkCheckScreen = (DeepLinkCheckScreen) t;
                // The title comes from a string resource through the screen's own context, before
                // the fixed message is shown.
                deepLinkCheckScreen.setTitle(deepLinkCheckScreen.context.getText(R.string.deep_links_check_title));
                DialogHelper.showMessage(deepLinkCheckScreen, "Cannot check that on below Android 12", 6);
                return Unit.INSTANCE;
            case 23:
                DeepLinkCheckScreen deepLinkCheckScreen2 = (DeepLinkCheckScreen) t;
                // Same title as case 22, followed by a different fixed message.
                deepLinkCheckScreen2.setTitle(deepLinkCheckScreen2.context.getText(R.string.deep_links_check_title));
                DialogHelper.showMessage(deepLinkCheckScreen2, "UserState is null", 6);
                return Unit.INSTANCE;
            case 24:
                DeepLinkCheckScreen deepLinkCheckScreen3 = (DeepLinkCheckScreen) t;
                // The title is a fixed literal here instead of a resource, and the dialog uses the
                // okay button text from resources.
                deepLinkCheckScreen3.setTitle("Success");
                DialogHelper.showDialog(deepLinkCheckScreen3, deepLinkCheckScreen3.context.getText(R.string.button_okay), null, false, false, null, 62);
                return Unit.INSTANCE;
            case 25:
                // Returns the held value unchanged, with no copy or check.
                return ((ObjectHolder) t).value;
            case 26:
                NamedItemImpl namedItemImpl = (NamedItemImpl) t;
                // Joins the two fields as title (subtitle): title Mail with subtitle Work gives
                // Mail (Work), and a null subtitle prints as the text null.
                return namedItemImpl.title + " (" + namedItemImpl.subtitle + ")";
            case 27:
                Context context = (Context) t;
                // Loads the foreground layer for the adaptive icon from this context's resources.
                Drawable drawable = context.getDrawable(R.drawable.ic_logo_youtube_foreground);
                // Opaque white is the background behind the foreground logo.
                ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                return new AdaptiveIconDrawable(colorDrawable, drawable);
            case 28:
                Context context2 = (Context) t;
                Drawable drawable2 = context2.getDrawable(R.drawable.ic_logo_google_translate_foreground);
                // Same white background as case 27, paired with a different logo.
                ColorDrawable colorDrawable2 = new ColorDrawable(Color.WHITE);
                return new AdaptiveIconDrawable(colorDrawable2, drawable2);
            default:
                Context context3 = (Context) t;
                Drawable drawable3 = context3.getDrawable(R.drawable.ic_logo_wolfram_alpha_foreground);
                // Unlike cases 27 and 28, the background color comes from a color resource
                // resolved against this context.
                ColorDrawable colorDrawable3 = new ColorDrawable(ColorResolver.getColor(context3, R.color.wolfram_alpha));
                return new AdaptiveIconDrawable(colorDrawable3, drawable3);
            case 4:
                SqlDatabase db8 = (SqlDatabase) t;
                // entity_id is assigned by AUTOINCREMENT, while the text id is kept unique by the
                // index below.
                db8.execSql("CREATE TABLE IF NOT EXISTS wallpaper (\n    'entity_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'id' TEXT NOT NULL,\n    'type' TEXT NOT NULL,\n    'data' TEXT NOT NULL,\n    'resource_id' INTEGER NOT NULL,\n    'crop' TEXT\n)");
                db8.execSql("CREATE UNIQUE INDEX IF NOT EXISTS index_wallpaper_id ON wallpaper ('id')");
                // The composite key allows one wallpaper mapping per platform wallpaper id per
                // device id.
                db8.execSql("CREATE TABLE IF NOT EXISTS wallpaper_id_mappings (\n    'android_wallpaper_id' INTEGER NOT NULL,\n    'wallpaper_id' TEXT NOT NULL,\n    'device_id' TEXT NOT NULL,\n    PRIMARY KEY ('android_wallpaper_id', 'device_id')\n)");
                return Unit.INSTANCE;
            case 5:
                // Creates the new Feed, App, Widget and Shortcut tables before any data is copied
                // into them.
                LauncherUtilsKt.writeStrings((SqlDatabase) t, "CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))",
                        "CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))",
                        "CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Copies the old entity tables into the new ones, renaming columns on the way:
                // icon_color_vibrant becomes icon_color, usage_rank becomes usage, app_type
                // becomes categories, modified_icon becomes icon and corrected_label becomes
                // normalized_label, with store_cat 0. Copied Feed rows get type 0 and copied Oc
                // rows get item_type 0 and flags 1.
                LauncherUtilsKt.writeStrings((SqlDatabase) t, "CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))",
                        "INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity",
                        "INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity",
                        "INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
                // Renumbers Feed id 24 to 7 and then drops the old tables; the drops have to come
                // after the copies above, or the data would be lost.
                LauncherUtilsKt.writeStrings((SqlDatabase) t, "UPDATE Feed SET id = 7 WHERE id = 24",
                        "DROP TABLE AppEntity", "DROP TABLE FeedEntity",
                        "DROP TABLE WidgetEntity");
                // The unique index is built after the rows are copied, so the copied App rows must
                // already be unique on package, class and user, or the statement fails.
                LauncherUtilsKt.writeStrings((SqlDatabase) t, "DROP TABLE NSCEntity",
                        "DROP TABLE ShortcutEntity",
                        "DROP TABLE ItemInfoLaunchEntity",
                        "CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
                return Unit.INSTANCE;
            case 6:
                // VoteOption rows follow their Post through ON UPDATE and ON DELETE CASCADE, and
                // index_VoteOption_post speeds up lookups by post.
                LauncherUtilsKt.writeStrings((SqlDatabase) t, "CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))",
                        "CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)",
                        "CREATE INDEX index_VoteOption_post ON VoteOption ('post')",
                        "CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
                // Rebuilds Shortcut with an AUTOINCREMENT id and new original_label, original_icon
                // and original_icon_color columns, filled with NULL, NULL and 0. The custom_icon,
                // custom_icon_color, disabled_message and disabled_reason columns from case 5 are
                // not carried over.
                LauncherUtilsKt.writeStrings((SqlDatabase) t, "CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)",
                        "INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut",
                        "DROP TABLE Shortcut", "ALTER TABLE ShortcutNew RENAME TO Shortcut");
                return Unit.INSTANCE;
            case 7:
                SqlDatabase db6 = (SqlDatabase) t;
                // Order matters: moving 1 to 0 before 2 to 1 keeps old 2 values from being shifted
                // twice, so old 1 ends as 0 and old 2 ends as 1.
                db6.execSql("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
                db6.execSql("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
                return Unit.INSTANCE;
            case 10:
                SqlDatabase db9 = (SqlDatabase) t;
                db9.execSql("\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
                // Sets bit 512 on every row with bit 2 set: flags 2 becomes 514. SQLite treats the
                // nonzero result of flags & 2 as true.
                db9.execSql("UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
                db9.execSql("ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
                // The default is computed once, at migration time, from the device's current zone,
                // so every existing Oc row gets that same offset in milliseconds.
                db9.execSql("ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT " + TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                db9.execSql("ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                // Keyed by start_time and type, so one row per type can exist for each start time.
                db9.execSql("\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
                // Existing Feed rows get flags 0.
                db9.execSql("ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            case 8:
                // Four-part key: an item can hold one icon per launcher icon pack and suggestion
                // index. The two indexes speed up lookups by item and by pack, and
                // ContextualProfile numbers its feed_type by AUTOINCREMENT.
                LauncherUtilsKt.writeStrings((SqlDatabase) t, "\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ",
                        "CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')",
                        "CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')",
                        "\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
                ((SqlDatabase) t).execSql("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
                return Unit.INSTANCE;
            case 0:
                SqlDatabase db7 = (SqlDatabase) t;
                // Drops the table first so the create below always uses this definition and starts
                // with no rows; IF EXISTS keeps the drop from failing on a database without it.
                db7.execSql("DROP TABLE IF EXISTS RemoteFontMetadata");
                db7.execSql("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n    'id' TEXT NOT NULL,\n    'variant' TEXT NOT NULL,\n    'scale' REAL NOT NULL,\n    'alphabet_scale' REAL NOT NULL,\n    'clock_scale' REAL NOT NULL,\n    PRIMARY KEY ('id', 'variant')\n)");
                return Unit.INSTANCE;
        }
    }
}
