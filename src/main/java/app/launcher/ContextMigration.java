package app.launcher;

import android.content.Context;

import kotlin.Unit;

/**
 * The migration step of the given id that reads the context; step 0 takes the database from
 * version 42 to 43. It runs no statements, so it leaves the database as it is.
 */
public final class ContextMigration implements ActionHandler {
    /**
     * context and id are not kept; every instance acts alike.
     */
    public ContextMigration(Context context, int id) {
    }

    @Override
    public Object invoke(Object database) {
        return Unit.INSTANCE;
    }
}
