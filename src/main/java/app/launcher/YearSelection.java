package app.launcher;

/**
 * The text colours of a year grid: the current year's and the other years'.
 */
public final class YearSelection {
    /**
     * Colours as packed ints: one for the current year and one shared by every other year.
     */
    public final int currentSelection;
    public final int otherSelection;

    public YearSelection(int currentSelection, int otherSelection) {
        this.currentSelection = currentSelection;
        this.otherSelection = otherSelection;
    }
}
