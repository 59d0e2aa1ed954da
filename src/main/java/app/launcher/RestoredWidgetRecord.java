package app.launcher;

/**
 * A widget restored from a backup, by the stored item it was.
 */
public final class RestoredWidgetRecord {
    public final ItemRef item;

    public RestoredWidgetRecord(ItemRef item) {
        this.item = item;
    }
}
