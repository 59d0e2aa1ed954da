package app.launcher;

import android.content.Context;

/**
 * Resource helpers.
 */
public final class DimensionResolver {
    private DimensionResolver() {
    }

    /** The dimension resource's value in whole pixels. */
    public static int resolveDimension(Context context, int id) {
        // Rounded to whole pixels; a nonzero size never rounds to 0.
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * Two texts joined through the format string formatRes (Concatenation.kt's concat); a text
     * that is null is read from its string id. defaults is the mask of the arguments left at
     * their defaults.
     */
    public static CharSequence concat(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence firstText, CharSequence secondText, int defaults) {
        // The arguments go on in the same order: format, ids, then texts.
        return ConcatenationKt.concat(context, formatRes, firstRes, secondRes, firstText, secondText);
    }
}
