package app.launcher;

import androidx.recyclerview.widget.SortedListAdapterCallback;

/**
 * Keeps the stack's items in order of their widget ids and tells the adapter of each change.
 */
public final class StackItemCallback extends SortedListAdapterCallback<StackItem> {
    public StackItemCallback(WidgetStackAdapter adapter, int kind) {
        super(adapter);
    }

    @Override
    public int compare(StackItem a, StackItem b) {
        // Sorting by id keeps the stack order stable across rebinds.
        return Integer.compare(a.id, b.id);
    }

    @Override
    public boolean areContentsTheSame(StackItem oldItem, StackItem newItem) {
        // Identity: a new instance with the same id counts as changed and is rebound.
        return oldItem == newItem;
    }

    @Override
    public boolean areItemsTheSame(StackItem a, StackItem b) {
        // The same id means the same item, matching compare's order.
        return a.id == b.id;
    }
}
