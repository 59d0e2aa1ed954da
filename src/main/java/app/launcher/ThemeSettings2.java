package app.launcher;

/**
 * An item's theme settings.
 */
public final class ThemeSettings2 {
}
