package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import androidx.recyclerview.widget.SortedList;

/**
 * Where the widget stack's items come from: the widgets bound to the launcher's widget host.
 */
public final class ItemSource {
    public final WidgetProviderRef widgets;

    public ItemSource(WidgetProviderRef widgets) {
        this.widgets = widgets;
    }

    /** Adds an item to the stack for each of the host's widgets whose provider is still known. */
    public void load(WidgetStackAdapter stack, Context context) {
        SortedList list = (SortedList) stack.items;
        list.beginBatchedUpdates();
        for (int id : widgets.host.getAppWidgetIds()) {
            AppWidgetProviderInfo info = widgets.manager.getAppWidgetInfo(id);
            if (info != null) {
                list.add(new StackItem(stack, id, widgets.host.createView(context, id, info)));
            }
        }
        list.endBatchedUpdates();
    }
}
