package app.launcher;

/**
 * Runs tasks one after another, in the order given.
 */
public interface SerialTaskExecutor extends TaskExecutor {
    /**
     * Tasks run singly, so each sees the effects of every earlier one.
     */
    void execute(Runnable task);
}
