package app.launcher;

/**
 * Maps purchase results; the purchase screen keeps one.
 */
public final class ResultMapper {
}
