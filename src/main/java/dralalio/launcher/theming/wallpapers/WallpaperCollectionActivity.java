package dralalio.launcher.theming.wallpapers;

import android.app.Activity;

/**
 * The screen of a wallpaper collection; REQUEST_CODE is the request it is started for a result with.
 */
public final class WallpaperCollectionActivity extends Activity {
    /**
     * A result arriving with this code comes from this screen.
     */
    public static final int REQUEST_CODE = 1;
}
