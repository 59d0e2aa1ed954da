package app.launcher;

import kotlin.collections.ArraysKt;

/**
 * Array helpers.
 */
public final class SetUtils {
    /**
     * Kotlin's joinToString: the items joined by separator after prefix (none where null); a null
     * item prints as "null". defaults is the mask of the arguments left at their defaults.
     */
    public static String joinToString(Object[] items, String separator, CharSequence prefix, int defaults) {
        // A limit of -1 means no truncation, so "..." never appears; the postfix is empty and no
        // transform applies.
        return ArraysKt.joinToString(items, separator, prefix == null ? "" : prefix, "", -1, "...", null);
    }
}
