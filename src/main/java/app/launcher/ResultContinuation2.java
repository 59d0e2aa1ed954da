package app.launcher;

/**
 * The next step after a result: gives the outcome that follows it.
 */
public interface ResultContinuation2 {
    /**
     * Called with the previous step's raw result; returns the outcome to continue with.
     */
    Outcome applyResult(Object result);
}
