package app.launcher;

import android.util.Log;

/**
 * Logs analytics events.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(Object events, String name) {
        Log.i("Analytics", name);
    }
}
