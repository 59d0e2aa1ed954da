/*
 * An empty final class: it declares no members and holds no state.
 */
package app.launcher;

public final class DrawerNestedScrollingParentHelper {
}
