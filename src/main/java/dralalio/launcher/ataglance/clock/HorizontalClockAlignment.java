package dralalio.launcher.ataglance.clock;

/** Where the clock's digits sit. */
public enum HorizontalClockAlignment {
    /**
     * CENTER has ordinal 0 and START ordinal 1; reordering swaps them.
     */
    CENTER,
    START
}
