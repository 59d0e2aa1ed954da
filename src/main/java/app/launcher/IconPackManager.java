/*
 * Declares a final class with no fields or methods, so nothing can extend it.
 */
package app.launcher;

public final class IconPackManager {
}
