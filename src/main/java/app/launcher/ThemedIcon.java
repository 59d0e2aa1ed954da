package app.launcher;

import android.graphics.Bitmap;

/**
 * An icon rendered in the theme's shape.
 */
public class ThemedIcon {
    /**
     * Kept as passed, not copied.
     */
    public final Bitmap bitmap;

    public ThemedIcon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
