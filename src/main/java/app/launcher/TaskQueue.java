package app.launcher;

/**
 * Runs the tasks submitted, one after another.
 */
public interface TaskQueue {
    /**
     * Tasks run in submission order, each after the previous one ends.
     */
    void submit(Runnable task);
}
