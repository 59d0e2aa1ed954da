package app.launcher;

import android.view.View;

/**
 * Tap listeners; kind 5: a tap on a widget stack's row goes to the stack's callback.
 */
public final class ClickListener implements View.OnClickListener {
    private final WidgetStackAdapter adapter;
    private final RecyclerHolder holder;

    /**
     * kind is not stored; every instance acts as kind 5 whatever is passed.
     */
    public ClickListener(int kind, WidgetStackAdapter adapter, RecyclerHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        StackItem item = adapter.getItem(holder);
        if (item != null) {
            // Every row tap passes false as the second argument.
            adapter.callback.onWidgetClick(item.id, false);
        }
    }
}
