/*
 * Reads survey answers from the app database: loadSurvey turns a reference into its "type:id" key
 * and returns the newest response text stored under it.
 */
package dralalio.launcher.usage.survey;

import android.database.Cursor;

import app.launcher.ItemRef;
import dralalio.launcher.savesystem.Database;

/**
 * The survey responses of the app database, each stored under its item's reference "type:id".
 */
public final class SurveyStoreImpl implements SurveyStore {
    private final Database database;

    public SurveyStoreImpl(Database database) {
        this.database = database;
    }

    @Override
    public Object loadSurvey(ItemRef ref) {
        // Only the latest row by timestamp is read, and try-with-resources closes the cursor on
        // every path.
        try (Cursor cursor = database.getDb().query("SELECT response_text FROM SurveyResponse WHERE question_reference = ? ORDER BY timestamp DESC LIMIT 1",
                new Object[]{ref.getType() + ":" + ref.getId()})) {
            // With no matching row moveToFirst is false and null is returned.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
