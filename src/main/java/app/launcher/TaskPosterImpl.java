package app.launcher;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Posts tasks to a handler's thread, under a token that can cancel them.
 */
public final class TaskPosterImpl {
    private final Handler handler;

    public TaskPosterImpl(Handler handler) {
        this.handler = handler;
    }

    public void post(Object token, Runnable task) {
        // Posting at the current uptime queues it now; removeCallbacksAndMessages(token) cancels
        // it.
        handler.postAtTime(task, token, SystemClock.uptimeMillis());
    }
}
