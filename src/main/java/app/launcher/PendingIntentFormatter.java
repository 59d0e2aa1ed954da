package app.launcher;

import java.time.LocalDateTime;

/**
 * String building and formatting helpers.
 */
public final class PendingIntentFormatter {
    private PendingIntentFormatter() {
    }

    /** Weekday, month and day of the time, in the clock's locale. */
    public static String formatDate(ClockUpdater clockUpdater, LocalDateTime time) {
        return clockUpdater.dateFormatter.format(time);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
