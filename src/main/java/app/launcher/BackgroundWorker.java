package app.launcher;

/**
 * The crash reporter's worker; its queue runs the reporter's tasks in turn.
 */
public final class BackgroundWorker {
    /**
     * Set once; untyped, so users must cast it to the queue's type.
     */
    public final Object queue;

    public BackgroundWorker(Object queue) {
        this.queue = queue;
    }
}
