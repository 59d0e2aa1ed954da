/*
 * A stateless singleton; the private constructor leaves INSTANCE as its only instance.
 */
package dralalio.launcher.themes;

/**
 * The default theme font.
 */
public final class ThemeFont$Default {
    public static final ThemeFont$Default INSTANCE = new ThemeFont$Default();

    private ThemeFont$Default() {
    }
}
