package app.launcher;

import android.util.Log;

/**
 * Reports errors that the launcher gets over.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.w("Launcher", error);
    }
}
