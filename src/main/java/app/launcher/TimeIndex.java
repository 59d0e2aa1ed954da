package app.launcher;

/**
 * The times around a given time at which what is shown changes: findNextChangeTime gives the first
 * change after time (Long.MIN_VALUE when none is left) and findPreviousChangeTime the last change at
 * or before it (C.TIME_UNSET when there is none).
 */
public interface TimeIndex {
    /**
     * Strictly after time: a change at time itself is not returned.
     */
    long findNextChangeTime(long time);

    long findPreviousChangeTime(long time);
}
