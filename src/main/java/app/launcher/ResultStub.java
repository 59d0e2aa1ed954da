package app.launcher;

import android.os.Binder;

/**
 * The binder a remote service answers a call through, for the session that made it.
 */
public final class ResultStub extends Binder {
    public final Session session;
    /**
     * Tells which of the session's calls this binder answers.
     */
    public final int kind;

    public ResultStub(Session session, int kind) {
        this.session = session;
        this.kind = kind;
    }
}
