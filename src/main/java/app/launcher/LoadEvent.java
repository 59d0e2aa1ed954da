package app.launcher;

import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * A completed load, as a dispatcher hands it to its listeners.
 */
public final class LoadEvent {
    public final EventDispatcher source;
    public final LoadInfo info;
    public final MediaLoadData data;
    public final int retryCount;

    public LoadEvent(EventDispatcher source, LoadInfo info, MediaLoadData data, int retryCount) {
        this.source = source;
        this.info = info;
        this.data = data;
        this.retryCount = retryCount;
    }
}
