package app.launcher;

import kotlin.Unit;

/**
 * The migration step of the given id; step 29 takes the database from version 40 to 41. The first
 * commit holds none of its statements, so it leaves the database as it is.
 */
public final class SchemaMigration implements ActionHandler {
    public SchemaMigration(int id) {
    }

    @Override
    public Object invoke(Object database) {
        // Returns Unit without touching the database, whatever id was given.
        return Unit.INSTANCE;
    }
}
