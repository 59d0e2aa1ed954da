/*
 * Declares a final class with no members or state.
 */
package app.launcher;

public final class ItemDecorator {
}
