package app.launcher;

/**
 * The companion of the themes screen, as the theme tasks see it.
 */
public class ThemesCompanion extends ThemesActivityCompanion {
}
