/*
 * A long-click listener bound to one widget id: attachTo installs it on a view, and each long
 * press calls the stack callback's onWidgetClick with that id and true.
 */
package app.launcher;

import android.view.View;

/**
 * Passes long presses on a widget's row to the stack's callback.
 */
public final class ItemTouchHandler implements View.OnLongClickListener {
    private final int appWidgetId;
    private final StackCallback callback;

    public ItemTouchHandler(int appWidgetId, StackCallback callback) {
        this.appWidgetId = appWidgetId;
        this.callback = callback;
    }

    public void attachTo(View view) {
        view.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View view) {
        // The callback's answer is returned, so it decides whether the long press is consumed.
        return callback.onWidgetClick(appWidgetId, true);
    }
}
