package app.launcher;

import android.content.ComponentName;

/**
 * A widget restored from a backup: the stored item it was, or its provider and the widget id it is
 * bound to once restored (0 before).
 */
public final class RestoredWidgetRecord {
    /**
     * Exactly one of item and provider is set, depending on the constructor used.
     */
    public final ItemRef item;
    public final ComponentName provider;
    /**
     * 0 until the widget is bound.
     */
    public int appWidgetId;

    public RestoredWidgetRecord(ItemRef item) {
        this.item = item;
        this.provider = null;
    }

    public RestoredWidgetRecord(ComponentName provider) {
        this.item = null;
        this.provider = provider;
    }
}
