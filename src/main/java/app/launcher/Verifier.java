package app.launcher;

/**
 * What a verify step is handed.
 */
public final class Verifier {
}
