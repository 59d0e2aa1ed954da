package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A row of the restored widgets: the provider's name, and the widget once it is bound.
 */
public final class StackElementHolder extends ViewHolderBase {
    public RestoredWidgetRecord item;
    private final StackOwner owner;
    private final StackCallback callback;
    private final TextView label;
    private final FrameLayout frame;

    public StackElementHolder(View itemView, StackOwner owner, ItemProvider provider, StackCallback callback) {
        super(itemView);
        this.owner = owner;
        this.callback = callback;
        // provider is not kept; the row only uses owner and callback.
        this.label = itemView.findViewById(R.id.widget_label);
        this.frame = itemView.findViewById(R.id.widget_frame);
    }

    /**
     * Shows the record; a bound one gets its widget view and a handler that passes long presses
     * on it to the callback. Null where the record is not bound.
     */
    public ItemTouchHandler bindWidget(RestoredWidgetRecord record) {
        label.setText(record.provider.getShortClassName());
        // Clearing the frame first stops a reused row from showing the previous record's widget.
        frame.removeAllViews();
        // Id 0 counts as unbound, so the manager is never asked about it.
        AppWidgetProviderInfo info = record.appWidgetId == 0 ? null : owner.widgets.manager.getAppWidgetInfo(record.appWidgetId);
        // Also null when the manager knows no provider for the id; the label is set either way.
        if (info == null) {
            return null;
        }
        // The view comes from the owner's widget host, so that host must be listening for updates
        // to reach it.
        AppWidgetHostView view = owner.widgets.host.createView(itemView.getContext(), record.appWidgetId, info);
        frame.addView(view);
        return new ItemTouchHandler(record.appWidgetId, callback);
    }
}
