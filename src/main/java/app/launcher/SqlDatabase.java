package app.launcher;

/**
 * A database that runs SQL statements.
 */
public interface SqlDatabase {
    /**
     * StepMigration backs this with execSQL, so statements that return rows do not fit.
     */
    void execSql(String sql);
}
