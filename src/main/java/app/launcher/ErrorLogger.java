package app.launcher;

import android.util.Log;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Reports errors that the launcher gets over.
 */
public final class ErrorLogger {
    /**
     * Only static helpers, so it is never instantiated.
     */
    private ErrorLogger() {
    }

    /**
     * Warning level under the tag "Launcher", for errors the launcher recovers from.
     */
    public static void log(Throwable error) {
        Log.w("Launcher", error);
    }

    /** An error that should not have happened. */
    public static void report(Throwable error) {
        Log.e("Launcher", "Unexpected", error);
    }

    /** Cancels the scope's job with the given cause. */
    public static void cancel(LayerScope scope, CancellationException exception) {
        // A CancellationException cause makes this a normal cancellation of the scope's job, not a
        // failure.
        CoroutineScopeKt.cancel(scope, exception);
    }

    public static void logError(Throwable error, String message) {
        Log.w("Launcher", message, error);
    }
}
