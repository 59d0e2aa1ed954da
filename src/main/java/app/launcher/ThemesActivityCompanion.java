package app.launcher;

/**
 * The companion of the themes screen.
 */
public class ThemesActivityCompanion {
}
