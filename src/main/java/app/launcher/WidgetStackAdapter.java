/*
 * Feeds stack data to a RecyclerView in one of two modes fixed at construction. In mode 0,
 * StackItem objects sit in a SortedList and holders come from HolderFactory. In mode 1,
 * RestoredWidgetRecord objects sit in a List and each holder is a StackElementHolder. Every list
 * access casts items according to mode, so items must hold the matching collection type. Drag
 * reordering is refused, and whether a swipe dismisses an item is left to the item itself.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import dralalio.launcher.R;

import java.util.Collections;
import java.util.List;

/**
 * Serves one of two lists, chosen by which constructor ran: stack items kept in a SortedList, or
 * restored widget records kept in a List.
 */
public class WidgetStackAdapter extends RecyclerAdapter implements DragListener, ItemProvider {
    /**
     * Handed to every holder created in either mode.
     */
    public final StackCallback callback;
    /**
     * The ItemSource in mode 0, or the provider given to each StackElementHolder in mode 1.
     */
    public final Object dataSource;
    public Object items;
    // 0: list of stack items, 1: list of restored widget records
    public final int mode;
    /**
     * A StackHost in mode 0, or a StackOwner in mode 1, where it is cast for each new holder.
     */
    public final Object owner;

    public WidgetStackAdapter(StackHost host, StackCallback callback, ItemSource source) {
        this.mode = 0;
        this.owner = host;
        this.callback = callback;
        this.dataSource = source;
        // SortedList needs a callback for ordering and change events; this one is built around
        // this adapter.
        this.items = new SortedList(StackItem.class, new StackItemCallback(this, 0));
    }

    public WidgetStackAdapter(StackOwner stackOwner, ItemProvider itemProvider, StackCallback callback) {
        this.mode = 1;
        this.owner = stackOwner;
        // Stored as a RecyclerAdapter and cast back to ItemProvider when holders are created, so
        // the provider must be both types.
        this.dataSource = (RecyclerAdapter) itemProvider;
        this.callback = callback;
        // Restored-record mode starts with an empty list until items is replaced by a List of
        // records.
        this.items = Collections.emptyList();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public void onViewAttachedToWindow(ViewHolderBase viewHolderBase) {
        switch (this.mode) {
            case 1:
                // Only mode 1 holders carry a record, the one stored by onBindViewHolder, and it
                // is bound again each time the view reattaches.
                RestoredWidgetRecord record = ((StackElementHolder) viewHolderBase).item;

                if (record != null) {
                    ((StackElementHolder) viewHolderBase).bindWidget(record);
                }
                break;
        }
    }

    @Override
    public void onViewRecycled(ViewHolderBase h) {
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolderBase h) {
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Returning false turns down every move, in line with canDrag below.
        return false;
    }

    @Override
    public boolean canDrag(StackItem item) {
        return false;
    }

    @Override
    public StackItem getItem(ViewHolderBase h) {
        StackItem item = null;
        int position;

        position = h.getAdapterPosition();
        // Yields null when the holder has no position or the position is past the end, for example
        // position 3 in a list of 3 items.
        if (position != RecyclerView.NO_POSITION && position < ((SortedList) this.items).size()) {
            item = (StackItem) ((SortedList) this.items).get(position);
        }
        return item;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((SortedList) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public long getItemId(int i) {
        switch (this.mode) {
            case 0:
                // In mode 0 the id comes from the StackItem's id field; in mode 1 the superclass
                // supplies it.
                return ((StackItem) ((SortedList) this.items).get(i)).id;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public boolean onItemDismissed(RecyclerHolder g, int direction) {
        int pos;
        StackItem item = null;
        boolean dismissed;

        // The position is read first, so the same row can be refreshed if the item turns the
        // dismissal down.
        pos = g.getAdapterPosition();
        item = getItem(g);

        if (item == null) {
            return false;
        }

        dismissed = item.onDismiss(direction);
        // When the item declines, notifying a change makes RecyclerView rebind the row at pos.
        if (!dismissed) {
            notifyItemChanged(pos);
        }
        return dismissed;
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.mode) {
            case 0:
                RecyclerHolder.Companion.getClass();
                // The view type i, this adapter and the callback are all passed to HolderFactory.
                return HolderFactory.create(i, parent, this, this.callback);
            default:
                // Each mode 1 holder is inflated from widget_stack_element and receives the owner,
                // the provider and the callback.
                return new StackElementHolder(ViewInflater.inflate(parent, R.layout.widget_stack_element), (StackOwner) this.owner, (ItemProvider) (RecyclerAdapter) this.dataSource, this.callback);
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        switch (this.mode) {
            case 0:
                ((StackItem) ((SortedList) this.items).get(i)).bind((RecyclerHolder) viewHolderBase);
                return;

            default:
                StackElementHolder viewRecycler4 = (StackElementHolder) viewHolderBase;
                RestoredWidgetRecord hostView = (RestoredWidgetRecord) ((List) this.items).get(i);
                View itemView = viewRecycler4.itemView;
                // Storing the record on the holder lets onViewAttachedToWindow bind it again
                // later.
                viewRecycler4.item = hostView;

                ItemTouchHandler handler = viewRecycler4.bindWidget(hostView);

                // The handler is attached only when the item view already has a nonzero width,
                // that is after layout; otherwise nothing is attached here.
                if (handler != null && itemView.getWidth() != 0) {
                    handler.attachTo(itemView);
                    return;
                }
        }
    }

    @Override
    public void bindClick(RecyclerHolder g, View view) {
        // Both the click and long-click listeners hold this adapter and the holder.
        view.setOnClickListener(new ClickListener(5, this, g));
    }

    @Override
    public void bindLongClick(RecyclerHolder g, View view) {
        view.setOnLongClickListener(new LongClickListener(0, g, this));
    }
}
