package app.launcher;

/**
 * The years a calendar spans, first and last included.
 */
public final class CalendarRange {
    public final CalendarMonth start;
    public final int itemCount;

    public CalendarRange(int startYear, int endYear) {
        this.start = new CalendarMonth(startYear);
        // Inclusive: 2000 to 2010 gives 11 years.
        this.itemCount = endYear - startYear + 1;
    }
}
