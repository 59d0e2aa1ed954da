package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.SortedList;

/**
 * A widget of the stack: its id and the view that shows it.
 */
public final class StackItem {
    public final int id;
    public final AppWidgetHostView view;
    private final WidgetStackAdapter stack;

    public StackItem(WidgetStackAdapter stack, int id, AppWidgetHostView view) {
        this.stack = stack;
        this.id = id;
        this.view = view;
    }

    /** Shows the widget in the holder's row. */
    public void bind(RecyclerHolder holder) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        // A view can have only one parent; without detaching it first, addView throws.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clears anything left in a recycled row before this widget is added.
        frame.removeAllViews();
        frame.addView(view);
    }

    /** A swipe in any direction removes the widget from the stack and frees its id at the host. */
    public boolean onDismiss(int direction) {
        ((ItemSource) stack.dataSource).widgets.host.deleteAppWidgetId(id);
        // The host id is freed before removal. The result says whether the list held this item.
        return ((SortedList) stack.items).remove(this);
    }
}
