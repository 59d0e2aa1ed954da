package app.launcher;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The items a screen shows when no layer over it shows its own.
 */
public final class ItemRepository {
    /**
     * Starts as an immutable empty list, so adding to it throws until the field is replaced.
     */
    public List items = CollectionsKt.emptyList();
}
