package app.launcher;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

/**
 * A media source that loads its server time: the load's events go to its dispatcher, and the time
 * offset it finds is kept in elapsedOffset.
 */
public abstract class LoadTarget {
    public final EventDispatcher eventDispatcher;
    public final LoadErrorHandlingPolicy errorPolicy;
    /**
     * Not volatile, and 0 until an offset is found.
     */
    public long elapsedOffset;

    protected LoadTarget(EventDispatcher eventDispatcher, LoadErrorHandlingPolicy errorPolicy) {
        this.eventDispatcher = eventDispatcher;
        this.errorPolicy = errorPolicy;
    }

    public abstract void onError(IOException error);

    public abstract void onCanceled(DataLoadable loadable);

    /** The time is known; processes the manifest. */
    public abstract void onLoaded(boolean scheduleRefresh);
}
