package app.launcher;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The gestures of the list a widget stack shows in: a sideways swipe asks the adapter to dismiss
 * the row's item, a drag (where the adapter allows it) to move it.
 */
public final class StackHost extends ItemTouchHelper.SimpleCallback {
    public StackHost() {
        // No drag directions here, because getDragDirs decides per row; swipes go left and right.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public int getDragDirs(RecyclerView list, RecyclerView.ViewHolder holder) {
        StackItem item = ((ItemProvider) list.getAdapter()).getItem((ViewHolderBase) holder);
        // Rows without an item, or ones the adapter refuses, cannot be dragged.
        return item != null && ((DragListener) list.getAdapter()).canDrag(item) ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
    }

    @Override
    public boolean onMove(RecyclerView list, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        // Positions are read at move time; the adapter's answer says whether the move took place.
        return ((DragListener) list.getAdapter()).onItemMove(holder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        ((DragListener) holder.getBindingAdapter()).onItemDismissed((RecyclerHolder) holder, direction);
    }
}
