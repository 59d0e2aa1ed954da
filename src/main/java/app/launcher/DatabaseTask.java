package app.launcher;

import dralalio.launcher.savesystem.Database;

/** A job on the app database whose results go to a sink. */
public abstract class DatabaseTask {
    public final Database database;

    /**
     * Only database is kept; the other arguments are not stored.
     */
    public DatabaseTask(boolean inBackground, ParserProvider scope, ProviderHolder scheduler, Database database, int kind) {
        this.database = database;
    }

    public abstract Object execute(ItemSink sink);
}
