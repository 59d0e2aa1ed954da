package app.launcher;

/**
 * The token of a function call in an expression.
 */
public final class CallToken {
}
