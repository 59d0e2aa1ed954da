package app.launcher;

import java.util.List;

/**
 * Loads stored items.
 */
public interface Provider {
    /** The entries stored for ref. */
    List load(ItemRef ref, boolean includeHidden);
}
