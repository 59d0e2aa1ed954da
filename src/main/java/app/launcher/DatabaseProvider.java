package app.launcher;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import dralalio.launcher.savesystem.Database;

import java.util.Arrays;

public final class DatabaseProvider {
    public final Context context;
    public static final DatabaseProviderCompanion Companion = new DatabaseProviderCompanion();

    public DatabaseProvider(Context context) {
        this.context = context;
    }

    /**
     * Opens the database named "DataBase" with the listed migrations applied.
     */
    public final Database buildDatabase() {
        Context ctx = this.context;

        RoomDatabase.Builder<Database> builder = Room.databaseBuilder(
                ctx,
                Database.class,
                "DataBase");

        // Each entry gives a start version, an end version and the migration between them. The
        // DatabaseMigration argument does not follow the version order, so each pair must be kept
        // as written.
        builder.addMigrations(Arrays.copyOf(new Migration[]{
                new mjgRybOTnOMNgfjqu(40, 41, new SchemaMigration(29)),
                new mjgRybOTnOMNgfjqu(41, 42, new DatabaseMigration(1)),
                new mjgRybOTnOMNgfjqu(42, 43, new ContextMigration(ctx, 0)),
                new mjgRybOTnOMNgfjqu(43, 44, new DatabaseMigration(5)),
                new mjgRybOTnOMNgfjqu(44, 45, new DatabaseMigration(6)),
                new mjgRybOTnOMNgfjqu(45, 46, new DatabaseMigration(7)),
                new mjgRybOTnOMNgfjqu(46, 47, new DatabaseMigration(8)),
                new mjgRybOTnOMNgfjqu(47, 48, new DatabaseMigration(10)),
                new mjgRybOTnOMNgfjqu(48, 49, new DatabaseMigration(11)),
                new mjgRybOTnOMNgfjqu(49, 50, new DatabaseMigration(12)),
                new mjgRybOTnOMNgfjqu(50, 51, new DatabaseMigration(9)),
                new mjgRybOTnOMNgfjqu(51, 52, new DatabaseMigration(14)),
                new mjgRybOTnOMNgfjqu(52, 53, new DatabaseMigration(15)),
                new mjgRybOTnOMNgfjqu(53, 54, new DatabaseMigration(16)),
                new mjgRybOTnOMNgfjqu(54, 55, new DatabaseMigration(17)),
                new mjgRybOTnOMNgfjqu(55, 56, new DatabaseMigration(18)),
                new mjgRybOTnOMNgfjqu(56, 57, new DatabaseMigration(19)),
                new mjgRybOTnOMNgfjqu(57, 56, new DatabaseMigration(20)),
                new mjgRybOTnOMNgfjqu(57, 58, new DatabaseMigration(21)),
                new mjgRybOTnOMNgfjqu(58, 59, new DatabaseMigration(0)),
                new mjgRybOTnOMNgfjqu(59, 60, new DatabaseMigration(2)),
                new mjgRybOTnOMNgfjqu(60, 61, new DatabaseMigration(3)),
                new mjgRybOTnOMNgfjqu(61, 62, new DatabaseMigration(4))
        }, 23));

        return builder.build();
    }
}
