package app.launcher;

/**
 * A value a ValueHolder holds.
 */
public final class HeldValue {
}
