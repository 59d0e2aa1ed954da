package app.launcher;

/**
 * Told when an output surface is ready, updated and released.
 */
public interface Closer {
    /**
     * Called once the output surface can take output.
     */
    void onSurfaceReady();

    void onSurfaceUpdate();

    void onRelease();
}
