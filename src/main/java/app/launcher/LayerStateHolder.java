package app.launcher;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The items a screen shows, as published by its current layer, and the layer that published
 * them; the root layer shows the repository's items.
 */
public final class LayerStateHolder {
    public final ItemRepository repository;
    /**
     * Starts as an empty list until a layer publishes items.
     */
    public final MutableStateFlow itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public ScopedController owner;
    public boolean showingDefault;
    public List defaultItems;

    public LayerStateHolder(ItemRepository repository) {
        this.repository = repository;
        // Reads repository.items now. A list assigned there later shows here only after refresh.
        this.defaultItems = repository.items;
    }

    /** Takes up the repository's items as the default ones. */
    public void refresh() {
        defaultItems = repository.items;
    }
}
