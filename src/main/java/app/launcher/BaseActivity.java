/*
 * Gives subclass activities the WallpaperThemeController that Koin's global container holds. The
 * controller is looked up again on every call and is not cached here, and the lookup throws if no
 * such definition is registered.
 */
package app.launcher;

import androidx.fragment.app.FragmentActivity;

import dralalio.launcher.theming.WallpaperThemeController;

import org.koin.java.KoinJavaComponent;

/**
 * An activity that follows the wallpaper's colours.
 */
public abstract class BaseActivity extends FragmentActivity {
    public WallpaperThemeController getWallpaperPaletteSource() {
        return KoinJavaComponent.get(WallpaperThemeController.class);
    }
}
