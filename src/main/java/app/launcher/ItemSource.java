package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import androidx.recyclerview.widget.SortedList;

import java.util.ArrayList;
import java.util.List;

/**
 * A source of listed items: the settings items, each named by the last part of its key; or the
 * widget stack's items, the widgets bound to the launcher's widget host.
 */
public class ItemSource {
    public static final ItemSourceCompanion Companion = new ItemSourceCompanion();
    public final WidgetProviderRef widgets;

    public ItemSource() {
        // Leaves widgets null, so only items() can be used; load needs widgets.
        this(null);
    }

    public ItemSource(WidgetProviderRef widgets) {
        this.widgets = widgets;
    }

    /** Adds an item to the stack for each of the host's widgets whose provider is still known. */
    public void load(WidgetStackAdapter stack, Context context) {
        SortedList list = (SortedList) stack.items;
        // Batching sends the sorted list's change notifications once, at endBatchedUpdates,
        // instead of per add.
        list.beginBatchedUpdates();
        for (int id : widgets.host.getAppWidgetIds()) {
            AppWidgetProviderInfo info = widgets.manager.getAppWidgetInfo(id);
            // A widget whose provider is gone has null info and gets no stack item.
            if (info != null) {
                list.add(new StackItem(stack, id, widgets.host.createView(context, id, info)));
            }
        }
        // Pairs with beginBatchedUpdates; the collected changes are dispatched here.
        list.endBatchedUpdates();
    }

    public List<Item> items() {
        List<Item> items = new ArrayList<>();
        // The order follows the key set of defaultEntries.
        for (String key : Settings.Companion.defaultEntries().keySet()) {
            // The text after the last dot, e.g. "a.b.theme" gives "theme". A key with no dot is
            // used whole.
            items.add(new Item(new Key(key), key.substring(key.lastIndexOf('.') + 1)));
        }
        return items;
    }

    public static final class Item {
        public final Key key;
        public final String displayName;

        public Item(Key key, String displayName) {
            this.key = key;
            this.displayName = displayName;
        }
    }

    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
