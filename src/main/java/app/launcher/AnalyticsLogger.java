package app.launcher;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.java.KoinJavaComponent;

/**
 * Logs analytics events.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /**
     * Writes only the name to logcat under the Analytics tag; nothing reaches Firebase.
     */
    public static void logEvent(Object events, String name) {
        Log.i("Analytics", name);
    }

    /** Logs the event with its parameters to Firebase Analytics. */
    public static void logEvent(String name, Bundle params) {
        // Needs Koin started with a Context registered, or the lookup throws.
        FirebaseAnalytics.getInstance(KoinJavaComponent.get(Context.class)).logEvent(name, params);
    }
}
