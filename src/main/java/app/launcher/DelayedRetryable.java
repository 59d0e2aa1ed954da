package app.launcher;

/**
 * A retryable tried again after a delay.
 */
public final class DelayedRetryable extends ScheduledRetryable {
    public final long delayMillis;
    public final Retryable retryable;

    /**
     * delayMillis is how long to wait before trying retryable again.
     */
    public DelayedRetryable(long delayMillis, Retryable retryable) {
        this.delayMillis = delayMillis;
        this.retryable = retryable;
    }
}
