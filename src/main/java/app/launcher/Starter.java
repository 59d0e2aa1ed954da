package app.launcher;

import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;

/**
 * Told how a load ends: completed, canceled or failed, and when it starts.
 */
public interface Starter {
    void onStart(Loadable call, long contentLength, long totalBytes);

    void onProgress(Loadable call, long totalBytes, long currentBytes, boolean done);

    void onEnd(Loadable call, long totalBytes, int contentLength);

    /**
     * The returned LoadErrorAction decides whether the failed load is tried again.
     */
    Loader.LoadErrorAction onRetry(Loadable call, IOException exception, int attempt);
}
