package app.launcher;

import android.os.Bundle;

/**
 * Takes the app's analytics events as they are logged.
 */
public interface EventSink {
    /**
     * Called as each analytics event is logged, with its parameters in params.
     */
    void onEvent(String eventName, Bundle params);
}
