/*
 * A delayed task for the coroutine event loop, due at targetTime, that on running hands its stored
 * target to its callback.
 */
package app.launcher;

import kotlinx.coroutines.EventLoopImplBase;

public final class DelayedRunnable extends EventLoopImplBase.DelayedTask {

    public final ScheduledTask target;
    public final TaskCallback callback;

    public DelayedRunnable(ScheduledTask scheduledTask, long targetTime, TaskCallback taskCallback) {
        super(targetTime);
        this.target = scheduledTask;
        this.callback = taskCallback;
    }

    @Override
    public final void run() {
        this.callback.execute(this.target);
    }

    @Override
    public final String toString() {
        // The callback is appended to the base description, so the text shows which callback will
        // run.
        return super.toString() + this.callback;
    }
}
