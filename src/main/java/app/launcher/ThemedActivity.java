package app.launcher;

/**
 * An activity that applies themes.
 */
public abstract class ThemedActivity extends BaseActivity {
    /**
     * Returns the palette source, typed as Object, so callers must cast.
     */
    public Object getThemeController() {
        return getWallpaperPaletteSource();
    }
}
