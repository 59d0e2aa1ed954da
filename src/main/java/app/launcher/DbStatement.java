package app.launcher;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A prepared statement of a DbConnection, read row by row; its columns are found by name with
 * CursorUtil.getColumnIndexOrThrow.
 */
public final class DbStatement extends CursorWrapper {
    public DbStatement(Cursor cursor) {
        super(cursor);
    }

    /** Runs the statement up to its next row; false when there is none. */
    public boolean step() {
        // A cursor starts before its first row, so the first step reaches row one.
        return moveToNext();
    }

    public String getText(int column) {
        return getString(column);
    }
}
