package app.launcher;

/**
 * Something that can be tried again.
 */
public interface Retryable {
}
