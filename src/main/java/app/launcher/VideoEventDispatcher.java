package app.launcher;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * Posts video events to a listener on the listener's handler.
 */
public final class VideoEventDispatcher {
    /**
     * Kept as Object, so users cast it to the handler type they need.
     */
    public final Object handler;
    public final VideoRendererEventListener listener;

    public VideoEventDispatcher(Object handler, VideoRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
