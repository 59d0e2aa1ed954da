package app.launcher;

/**
 * What a remote call answers to, and the dispatcher that sends on what it has queued.
 */
public class Session {
    /**
     * Set once at construction and kept for the session's life.
     */
    public final Dispatcher dispatcher;

    public Session(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public interface Dispatcher {
        void flush();
    }
}
