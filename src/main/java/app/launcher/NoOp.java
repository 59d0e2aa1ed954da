/*
 * Declares an empty final class that has no fields or methods.
 */
package app.launcher;

public final class NoOp {
}
