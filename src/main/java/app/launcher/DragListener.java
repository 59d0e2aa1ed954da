package app.launcher;

import android.view.View;

/**
 * What a list's rows answer to: drags, swipes, taps and long presses.
 */
public interface DragListener {
    /**
     * Return true only when the item moved from fromPosition to toPosition.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    boolean canDrag(StackItem item);

    /** Whether the swipe removed the row's item. */
    boolean onItemDismissed(RecyclerHolder holder, int direction);

    void bindClick(RecyclerHolder holder, View view);

    void bindLongClick(RecyclerHolder holder, View view);
}
