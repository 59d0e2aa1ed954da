/*
 * Declares a final class with no members, so instances carry no state.
 */
package app.launcher;

public final class IconPackParser {
}
