package app.launcher;

/**
 * A value that holds nothing.
 */
public final class EmptyValue {
}
