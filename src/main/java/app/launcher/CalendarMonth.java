package app.launcher;

/**
 * A month of a calendar; the range's start gives its year.
 */
public final class CalendarMonth {
    /**
     * Set once at construction and never changed.
     */
    public final int year;

    public CalendarMonth(int year) {
        this.year = year;
    }
}
