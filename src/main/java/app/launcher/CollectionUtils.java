/*
 * Static helper that adds an array's elements to a collection through Collections.addAll.
 */
package app.launcher;

import java.util.Collection;
import java.util.Collections;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Returns true if the collection changed.
     */
    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return Collections.addAll(collection, elements);
    }
}
