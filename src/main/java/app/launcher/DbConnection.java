package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * An open connection to the app database, that statements are prepared on.
 */
public final class DbConnection {
    private final SupportSQLiteDatabase database;

    public DbConnection(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** The statement for sql: a query's rows are read one step at a time; any other statement runs at its first step. */
    public DbStatement prepare(String sql) {
        // query takes no bind arguments, so any values must already be in sql.
        return new DbStatement(database.query(sql));
    }
}
