package app.launcher;

/**
 * A view that a differential motion flings: scrolls, stops and its scroll factor.
 */
public interface Stopper {
    void stopFling();

    /**
     * distance is a float, so fractional steps pass through unrounded.
     */
    boolean scrollBy(float distance);

    float getScrollFactor();
}
