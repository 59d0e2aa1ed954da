/*
 * ListFactory builds this type for id 0; it has no members.
 */
package app.launcher;

public final class LauncherSettings {
}
