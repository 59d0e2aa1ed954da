package app.launcher;

/**
 * The outcome of a step: a result.
 */
public final class Outcome {
    public final Object result;

    /**
     * The result is stored as given, and null is allowed.
     */
    public Outcome(Object result) {
        this.result = result;
    }
}
