/*
 * A final class that declares no members and holds no state.
 */
package app.launcher;

public final class Swipeable {
}
