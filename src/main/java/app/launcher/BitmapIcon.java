package app.launcher;

import android.graphics.Bitmap;

/**
 * A rendered icon.
 */
public final class BitmapIcon {
    public final Bitmap bitmap;

    public BitmapIcon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
