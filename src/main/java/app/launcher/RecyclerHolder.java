package app.launcher;

import android.widget.FrameLayout;

/**
 * A row of the widget stack: the frame that its item's widget shows in.
 */
public final class RecyclerHolder extends ViewHolderBase {
    public static final Companion Companion = new Companion();

    public RecyclerHolder(FrameLayout itemView) {
        super(itemView);
    }

    public static final class Companion {
    }
}
