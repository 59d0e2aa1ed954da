/*
 * Copies a TextShadow's radius, offsets and colour onto a Paint as its shadow layer.
 */
package app.launcher;

import android.graphics.Paint;

public final class PaintShadows {
    private PaintShadows() {
    }

    public static void applyShadow(Paint paint, TextShadow shadow) {
        paint.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
    }
}
