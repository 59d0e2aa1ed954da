package app.launcher;

import java.util.List;

/**
 * What a layer hears while it is in a session.
 */
public interface LayerCallbacks {
    void onShown();

    void onHidden();

    void onFocusChanged(boolean focused);

    void onListenerSourceChanged(ListenerSource listenerSource);

    void onReset();

    void onItemsUpdated(ItemUpdate update, List list, List list2, List list3, List list4, boolean z);
}
