package app.launcher;

/**
 * Answers flags, time comparisons and retry delays.
 */
public interface Collector {
    int getFlags();

    int compareTime(long timestamp);

    /**
     * The delay before retry number attempt.
     */
    long getDelay(int attempt);
}
