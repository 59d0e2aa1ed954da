/*
 * A ThemedIcon built from a bitmap, which it passes unchanged to ThemedIcon.
 */
package app.launcher;

import android.graphics.Bitmap;

/**
 * A rendered icon.
 */
public final class BitmapIcon extends ThemedIcon {
    public BitmapIcon(Bitmap bitmap) {
        super(bitmap);
    }
}
