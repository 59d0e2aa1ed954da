/*
 * A static factory that wraps a result in a new Outcome.
 */
package app.launcher;

/**
 * Makes outcomes.
 */
public final class TaskResults {
    private TaskResults() {
    }

    public static Outcome completed(Object result) {
        return new Outcome(result);
    }
}
