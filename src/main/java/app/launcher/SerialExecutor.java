package app.launcher;

/**
 * Runs the tasks submitted, one after another.
 */
public interface SerialExecutor {
    /**
     * An implementation must not start a task before the previous one ends.
     */
    void submit(Runnable task);
}
