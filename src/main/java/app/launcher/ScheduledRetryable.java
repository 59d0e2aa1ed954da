package app.launcher;

/**
 * A retryable that already carries the time of its retry.
 */
public abstract class ScheduledRetryable implements Retryable {
}
