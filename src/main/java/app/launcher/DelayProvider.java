package app.launcher;

/**
 * Gives the delay before a retry.
 */
public interface DelayProvider {
    /**
     * Milliseconds to wait before the next retry.
     */
    long getDelayMillis();
}
