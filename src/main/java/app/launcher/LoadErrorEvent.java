/*
 * Carries the details of a failed media load in five final fields, set once by the constructor.
 */
package app.launcher;

import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

/**
 * A failed load, as a dispatcher hands it to its listeners.
 */
public final class LoadErrorEvent {
    public final EventDispatcher source;
    public final LoadInfo info;
    public final MediaLoadData data;
    public final IOException error;
    public final boolean canceled;

    /**
     * Stores each argument as given, with no null checks or copies.
     */
    public LoadErrorEvent(EventDispatcher source, LoadInfo info, MediaLoadData data, IOException error, boolean canceled) {
        this.source = source;
        this.info = info;
        this.data = data;
        this.error = error;
        this.canceled = canceled;
    }
}
