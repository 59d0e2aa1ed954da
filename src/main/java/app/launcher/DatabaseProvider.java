/*
 * Builds the app's Room database, stored under the name "DataBase", and registers the chain of
 * schema migrations Room may run when an older file is opened. Each call to buildDatabase makes a
 * new database instance from the context held since construction.
 */
package app.launcher;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import dralalio.launcher.savesystem.Database;

public final class DatabaseProvider {
    public final Context context;
    public static final DatabaseProviderCompanion Companion = new DatabaseProviderCompanion();

    public DatabaseProvider(Context context) {
        this.context = context;
    }

    public final Database buildDatabase() {
        Context ctx = this.context;

        // The name is the database file name in the app's storage, so changing it opens a
        // separate, empty database instead of the existing one.
        RoomDatabase.Builder<Database> builder = Room.databaseBuilder(
                ctx,
                Database.class,
                "DataBase");

        // Each entry pairs a start and end version with the object doing that step. Room chains
        // consecutive steps, so a file at version 40 passes through 41, 42 and onward one at a
        // time. Only the third step is given the context.
        builder.addMigrations(new Migration[]{
                new StepMigration(40, 41, new SchemaMigration(29)),
                new StepMigration(41, 42, new DatabaseMigration(1)),
                new StepMigration(42, 43, new ContextMigration(ctx, 0)),
                new StepMigration(43, 44, new DatabaseMigration(5)),
                new StepMigration(44, 45, new DatabaseMigration(6)),
                new StepMigration(45, 46, new DatabaseMigration(7)),
                new StepMigration(46, 47, new DatabaseMigration(8)),
                new StepMigration(47, 48, new DatabaseMigration(10)),
                new StepMigration(48, 49, new DatabaseMigration(11)),
                new StepMigration(49, 50, new DatabaseMigration(12)),
                new StepMigration(50, 51, new DatabaseMigration(9)),
                new StepMigration(51, 52, new DatabaseMigration(14)),
                new StepMigration(52, 53, new DatabaseMigration(15)),
                new StepMigration(53, 54, new DatabaseMigration(16)),
                new StepMigration(54, 55, new DatabaseMigration(17)),
                new StepMigration(55, 56, new DatabaseMigration(18)),
                new StepMigration(56, 57, new DatabaseMigration(19)),
                new StepMigration(57, 56, new DatabaseMigration(20)),
                new StepMigration(57, 58, new DatabaseMigration(21)),
                new StepMigration(58, 59, new DatabaseMigration(0)),
                new StepMigration(59, 60, new DatabaseMigration(2)),
                new StepMigration(60, 61, new DatabaseMigration(3)),
                new StepMigration(61, 62, new DatabaseMigration(4))
        });

        return builder.build();
    }
}
