/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which can't be had here. It
 * keeps the user id, the log lines and whether collection is on; it reports nothing anywhere.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = new ArrayList<>();
    private String userId;
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    /** Adds a line to the log sent with the next report. */
    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        // Held in memory; Crashlytics persists it across app runs.
        collectionEnabled = enabled;
    }
}
