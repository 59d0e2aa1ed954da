package app.launcher;

import android.os.Bundle;

/**
 * Logs an analytics event under an origin.
 */
public interface AnalyticsBridge {
    /**
     * Implementations get the origin, the event name and its parameters together.
     */
    void logEvent(String origin, String name, Bundle params);
}
