package app.launcher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Coroutine and error helpers.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Cancels the scope's job with the given cause. */
    public static void cancel(LayerScope scope, CancellationException exception) {
        CoroutineScopeKt.cancel(scope, exception);
    }
}
