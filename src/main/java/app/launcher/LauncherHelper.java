/*
 * An empty final class with no fields or methods to keep.
 */
package app.launcher;

public final class LauncherHelper {
}
