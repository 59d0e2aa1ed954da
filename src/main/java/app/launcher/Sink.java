package app.launcher;

/**
 * Takes an action or a failure.
 */
public interface Sink {
    void onAction(Object action);

    /**
     * Failures arrive here as values rather than being thrown to the caller.
     */
    void onError(Exception error);
}
