package app.launcher;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Helpers for stored theme values, and lists.
 */
public final class ThemeListFactory {
    private ThemeListFactory() {
    }

    /** Whether a stored value holds anything to read. */
    public static boolean isValid(String value) {
        // Blank gives false; a null value throws NullPointerException.
        return !value.trim().isEmpty();
    }

    public static List listOf(Object first, Object second) {
        return CollectionsKt.listOf(first, second);
    }

    public static List listOf(Object[] items) {
        // A view over items: writes go through to the array, and its size is fixed.
        return ArraysKt.asList(items);
    }
}
