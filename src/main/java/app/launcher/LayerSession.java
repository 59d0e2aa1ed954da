package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The layers of a screen: the current one, the ones under it that back returns to, and the items
 * shown.
 */
public final class LayerSession {
    public ScopedController current;
    public final List<ScopedController> backStack = new ArrayList<>();
    /**
     * Starts empty. showItems replaces the reference rather than copying the list.
     */
    public List shownItems = CollectionsKt.emptyList();

    public boolean canGoBack() {
        // True when at least one layer lies under the current one.
        return !backStack.isEmpty();
    }

    public boolean canReturnTo(ScopedController layer) {
        // Matches by equals, so only layers still in the back stack count.
        return backStack.contains(layer);
    }

    public void showItems(List items, boolean animate) {
        shownItems = items;
    }
}
