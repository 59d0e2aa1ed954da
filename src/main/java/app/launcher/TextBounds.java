package app.launcher;

import android.graphics.Paint;
import android.graphics.Rect;

/** Bounds of the digits drawn with a paint. */
public final class TextBounds {
    /**
     * All ten digits are measured so the bounds cover the tallest and lowest.
     */
    private static final String DIGITS = "0123456789";
    public final Rect bounds = new Rect();

    public final void setPaint(Paint paint) {
        paint.getTextBounds(DIGITS, 0, DIGITS.length(), this.bounds);
    }
}
