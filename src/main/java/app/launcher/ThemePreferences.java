/*
 * A final class that declares no fields or methods at all.
 */
package app.launcher;

public final class ThemePreferences {
}
