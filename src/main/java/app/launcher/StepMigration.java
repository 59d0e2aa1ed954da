package app.launcher;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A migration step from one version to another that runs its handler on the database, handed over
 * as an SqlDatabase.
 */
public final class StepMigration extends Migration {
    private final ActionHandler step;

    public StepMigration(int startVersion, int endVersion, ActionHandler step) {
        // Room runs this step only for a database at startVersion, leaving it at endVersion.
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The method reference turns the Room database into an SqlDatabase, so steps never see
        // Room types.
        step.invoke((SqlDatabase) database::execSQL);
    }
}
