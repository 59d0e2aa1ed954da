package app.launcher;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Makes the widget stack's rows.
 */
public final class HolderFactory {
    private HolderFactory() {
    }

    /** A row whose taps and long presses go to the adapter's listeners; the stack has one view type. */
    public static ViewHolderBase create(int viewType, ViewGroup parent, WidgetStackAdapter adapter, StackCallback callback) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        // Full width and content height, because the parent's params are not reused.
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerHolder holder = new RecyclerHolder(frame);
        // Tap and long-press handling is bound once here, when the row is created, not on each
        // bind.
        adapter.bindClick(holder, frame);
        adapter.bindLongClick(holder, frame);
        return holder;
    }
}
