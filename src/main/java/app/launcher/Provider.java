package app.launcher;

import java.util.Collections;
import java.util.List;

/**
 * Gives a value on request, and loads stored items.
 */
public interface Provider {
    Object get();

    /** The entries stored for ref; none where the provider stores nothing. */
    default List load(ItemRef ref, boolean includeHidden) {
        return Collections.emptyList();
    }
}
