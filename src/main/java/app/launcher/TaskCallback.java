package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Resumes a suspended caller once its event comes.
 */
public final class TaskCallback {
    public final Continuation continuation;

    public TaskCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    /**
     * Resumes the caller with result, a value or a failure.
     */
    public void complete(Object result) {
        // Passed as is, so a failure must already be wrapped as a Result failure.
        continuation.resumeWith(result);
    }

    /**
     * The delay the caller waited out on the task's loop is over.
     */
    public void execute(ScheduledTask task) {
        // task is not read; the caller resumes with Unit.
        continuation.resumeWith(Unit.INSTANCE);
    }

    /** The event came, with this id. */
    public void onComplete(int id) {
        // id is boxed and becomes the suspended call's return value.
        continuation.resumeWith(id);
    }
}
