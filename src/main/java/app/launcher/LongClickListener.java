package app.launcher;

import android.view.View;

/**
 * Long-press listeners; kind 0: a long press on a widget stack's row goes to the stack's callback.
 */
public final class LongClickListener implements View.OnLongClickListener {
    private final RecyclerHolder holder;
    private final WidgetStackAdapter adapter;

    public LongClickListener(int kind, RecyclerHolder holder, WidgetStackAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * The kind argument is not kept, so every instance behaves the same way.
     */
    @Override
    public boolean onLongClick(View view) {
        // If the row has no item, the method returns false and the press is not consumed.
        // Otherwise the stack's callback decides.
        StackItem item = adapter.getItem(holder);
        return item != null && adapter.callback.onWidgetClick(item.id, true);
    }
}
