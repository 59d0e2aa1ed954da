package app.launcher;

import android.os.Bundle;

/**
 * Logs an analytics event.
 */
public interface Logger {
    void logEvent(Bundle params);
}
