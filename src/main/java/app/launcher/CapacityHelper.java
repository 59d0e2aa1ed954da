package app.launcher;

import java.util.Collection;

/**
 * Sizes new collections.
 */
public final class CapacityHelper {
    /** The size of items where it is a collection, else the default given. */
    public static int computeCapacity(Iterable items, int defaultCapacity) {
        // Other iterables can't be sized without iterating, so the default is used.
        return items instanceof Collection ? ((Collection) items).size() : defaultCapacity;
    }
}
