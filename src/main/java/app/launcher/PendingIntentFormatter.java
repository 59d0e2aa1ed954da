package app.launcher;

import java.time.LocalDateTime;

public final class PendingIntentFormatter {
    private PendingIntentFormatter() {
    }

    /** Weekday, month and day of the time, in the clock's locale. */
    public static String formatDate(ClockUpdater clockUpdater, LocalDateTime time) {
        return clockUpdater.dateFormatter.format(time);
    }
}
