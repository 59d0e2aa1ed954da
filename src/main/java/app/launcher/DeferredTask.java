/*
 * Wraps one deferred job as a Runnable: a crash-log line with its timestamp, or a first-frame
 * report with its surface and render time; both jobs share the target, value and time fields.
 */
package app.launcher;

import android.view.Surface;

/**
 * A task run later: kind 0 writes a line to the crash log, kind 1 reports a video's first frame.
 */
public final class DeferredTask implements Runnable {
    private final Object target;
    private final Object value;
    private final long time;
    private final int kind;

    public DeferredTask(CrashCore core, long timestamp, String message, int kind) {
        this.target = core;
        this.value = message;
        this.time = timestamp;
        this.kind = kind;
    }

    public DeferredTask(VideoEventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.target = dispatcher;
        this.value = surface;
        this.time = renderTimeMs;
        this.kind = 1;
    }

    @Override
    public void run() {
        // Only kind 1 reports the frame; any other kind writes the log line.
        if (kind == 1) {
            ((VideoEventDispatcher) target).listener.onRenderedFirstFrame(value, time);
        } else {
            ((CrashCore) target).writeToLog(time, (String) value);
        }
    }
}
