package app.launcher;

import android.view.Surface;

/**
 * A video renderer's output side: the surface it draws on and who hears of it.
 */
public abstract class SurfaceRenderer {
    public Surface surface;
    public Releasable releasable;
    public VideoEventDispatcher eventDispatcher;
    /**
     * Starts false; a new renderer has reported nothing yet.
     */
    public boolean surfaceReported;

    /** Moves the first-frame state to at least state, from lowerState if lower. */
    public abstract void updateFrameState(int lowerState, int state);
}
