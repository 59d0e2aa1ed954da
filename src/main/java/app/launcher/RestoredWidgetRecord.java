package app.launcher;

import android.content.ComponentName;

/**
 * A widget of a backup: its provider, and the widget id it is bound to once restored (0 before).
 */
public final class RestoredWidgetRecord {
    public final ComponentName provider;
    public int appWidgetId;

    public RestoredWidgetRecord(ComponentName provider) {
        this.provider = provider;
    }
}
