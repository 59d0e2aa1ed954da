package app.launcher;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Date helpers of the date picker, which counts in UTC.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Now, as a UTC calendar. */
    public static Calendar currentYearFields() {
        // UTC so dates match the picker's UTC arithmetic, not the device's zone.
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
