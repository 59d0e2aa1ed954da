/*
 * On each content change, rebuilds the clock updater's patterns and refreshes it; changes are
 * delivered through the given handler.
 */
package app.launcher;

import android.database.ContentObserver;
import android.os.Handler;

/** Rebuilds the clock's patterns when the system 12/24-hour setting changes. */
public final class TimeFormatObserver extends ContentObserver {
    private final ClockUpdater clockUpdater;

    public TimeFormatObserver(ClockUpdater clockUpdater, Handler handler) {
        super(handler);
        this.clockUpdater = clockUpdater;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Patterns are rebuilt first, so the refresh draws with the new format.
        this.clockUpdater.updatePatterns();
        this.clockUpdater.refresh();
    }
}
