package app.launcher;

/**
 * A sheet entry that can be selected; the values of the selected ones are handed back.
 */
public final class SelectableEntry implements SheetEntry {
    public final Object value;
    /**
     * Not final, so a row's selection can change after it is built.
     */
    public boolean selected;

    public SelectableEntry(Object value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }
}
