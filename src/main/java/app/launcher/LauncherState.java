/*
 * ListFactory builds this type for id 21; it has no members.
 */
package app.launcher;

public final class LauncherState {
}
