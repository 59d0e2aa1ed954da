package app.launcher;

/**
 * A view that a differential motion flings: flings, its scroll offset and stopping.
 */
public interface FlingHandler {
    /**
     * Returns whether the view took the fling at this velocity.
     */
    boolean onFling(float velocity);

    float getScrollOffset();

    void refresh();
}
