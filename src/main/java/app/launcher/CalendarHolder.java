package app.launcher;

/**
 * A date picker's calendar: the range of its years and the colours that mark them.
 */
public final class CalendarHolder {
    /**
     * Both are fixed at construction; the holder never changes them.
     */
    public final CalendarRange range;
    public final YearSelection selection;

    public CalendarHolder(CalendarRange range, YearSelection selection) {
        this.range = range;
        this.selection = selection;
    }
}
