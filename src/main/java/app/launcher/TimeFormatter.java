/*
 * Writes a millisecond duration as compact text into the caller's StringBuilder, in days, hours,
 * minutes, seconds and milliseconds, leaving out zero units. It also holds a shared builder and a
 * root-locale timestamp format.
 */
package app.launcher;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class TimeFormatter {

    public static final StringBuilder sharedBuilder;
    /**
     * Month-day time pattern with milliseconds; Locale.ROOT keeps the output independent of the
     * device locale.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);

    static {
        // Constructed but never stored
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        StringBuilder stringBuilder = new StringBuilder(33);
        sharedBuilder = stringBuilder;
    }

    /**
     * Example: 90061001 ms splits as 86400000 + 3600000 + 60000 + 1000 + 1 and gives
     * "1d1h1m1s1ms"; 3600000 gives "1h", and zero gives "0s".
     */
    public static void formatDuration(long durationMillis, StringBuilder stringBuilder) {
        long durationCopy;

        if (durationMillis == 0L) {
            stringBuilder.append("0s");
            return;
        }

        stringBuilder.ensureCapacity(stringBuilder.length() + 27);

        boolean negativeFlag = durationMillis < 0L;
        boolean wasMinValue = false;

        if (negativeFlag) {
            stringBuilder.append("-");
            // Long.MIN_VALUE cannot be negated, so the day count is taken from Long.MAX_VALUE.
            // That gives the same quotient, because the true magnitude is not a whole number of
            // days.
            if (durationMillis != Long.MIN_VALUE) {
                durationMillis = -durationMillis;
                durationCopy = durationMillis;
            } else {
                durationCopy = Long.MAX_VALUE;
                wasMinValue = true;
            }
        } else {
            durationCopy = durationMillis;
        }

        if (durationCopy >= 86400000L) {
            stringBuilder.append(durationCopy / 86400000L);
            stringBuilder.append("d");
            durationCopy %= 86400000L;
        }

        // Long.MIN_VALUE cannot be negated; use the remainder of its true magnitude
        if (wasMinValue) {
            durationCopy = 25975808L;
        }

        if (durationCopy >= 3600000L) {
            stringBuilder.append(durationCopy / 3600000L);
            stringBuilder.append("h");
            durationCopy %= 3600000L;
        }

        if (durationCopy >= 60000L) {
            stringBuilder.append(durationCopy / 60000L);
            stringBuilder.append("m");
            durationCopy %= 60000L;
        }

        if (durationCopy >= 1000L) {
            stringBuilder.append(durationCopy / 1000L);
            stringBuilder.append("s");
            durationCopy %= 1000L;
        }

        // Only a nonzero millisecond remainder is written, so a whole number of seconds ends in
        // "s".
        if (durationCopy > 0L) {
            stringBuilder.append(durationCopy);
            stringBuilder.append("ms");
        }
    }
}
