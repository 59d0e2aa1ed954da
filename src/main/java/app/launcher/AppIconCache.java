/*
 * An empty final class that holds no icons and defines no methods.
 */
package app.launcher;

public final class AppIconCache {
}
