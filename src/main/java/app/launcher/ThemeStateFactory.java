package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

/**
 * Makes drawables of rendered icons.
 */
public final class ThemeStateFactory {
    /** The icon as a drawable; flags and defaults (a default-arguments mask) are left unread. */
    public static Object createState(ThemedIcon icon, int flags, int defaults) {
        // Wraps the icon's bitmap without copying, so later bitmap changes show through.
        return new BitmapDrawable(Resources.getSystem(), icon.bitmap);
    }
}
