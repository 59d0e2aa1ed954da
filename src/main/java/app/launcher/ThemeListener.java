package app.launcher;

/**
 * Hears of theme and wallpaper changes.
 */
public interface ThemeListener {
    /** The wallpaper changed to the one with this id; explicit when the launcher set it itself. */
    void onWallpaperChanged(int wallpaperId, boolean explicit);

    void onThemeStarted();

    void onThemeApplied();

    void onThemeReset();
}
