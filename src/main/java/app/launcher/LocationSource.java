package app.launcher;

/**
 * Answers questions about places.
 */
public interface LocationSource {
}
