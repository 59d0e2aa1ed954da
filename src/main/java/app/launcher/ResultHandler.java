package app.launcher;

/**
 * Takes the result of an activity it started.
 */
public interface ResultHandler {
    /**
     * The result comes untyped; the handler casts it to what it expects.
     */
    void handleResult(Object result);
}
