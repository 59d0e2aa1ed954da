package app.launcher;

import android.graphics.Typeface;

import java.io.File;

/**
 * Checks files that are to be used as fonts.
 */
public final class BitmapDecoder {
    /** The typeface the file holds, or null when it holds none. */
    public static Object decodeBitmap(File file) {
        try {
            Typeface typeface = Typeface.createFromFile(file);
            // Android gives the default typeface for a file it cannot read as a font.
            return typeface == Typeface.DEFAULT ? null : typeface;
        } catch (RuntimeException e) {
            // Unreadable or missing files throw from createFromFile; they count as holding no font
            // too.
            return null;
        }
    }
}
