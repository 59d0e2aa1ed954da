/*
 * Checks the compact text TimeFormatter.formatDuration appends to a StringBuilder.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatterTest {
    private static String format(long millis) {
        StringBuilder text = new StringBuilder();
        TimeFormatter.formatDuration(millis, text);
        return text.toString();
    }

    @Test
    public void compactDurationText() {
        // 90061001 ms is 86400000 + 3600000 + 60000 + 1000 + 1, exactly one of each unit.
        assertEquals("1d1h1m1s1ms", format(90061001L));
        assertEquals("-1s500ms", format(-1500L));
        assertEquals("0s", format(0L));
    }
}
