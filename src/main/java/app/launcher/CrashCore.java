package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The crash reporter's core: its start time and the log lines that go with a report, written on
 * its background worker.
 */
public final class CrashCore {
    public final long startTime;
    public final BackgroundWorker backgroundWorker;
    /**
     * Grows without limit; lines are only ever added.
     */
    public final List<String> log = new ArrayList<>();

    public CrashCore(long startTime, BackgroundWorker backgroundWorker) {
        this.startTime = startTime;
        this.backgroundWorker = backgroundWorker;
    }

    /** Adds a line "time message", time being milliseconds since the start. */
    public void writeToLog(long timestamp, String message) {
        // timestamp goes in as given, nothing subtracted: 1500 and "boot" give "1500 boot".
        log.add(timestamp + " " + message);
    }
}
