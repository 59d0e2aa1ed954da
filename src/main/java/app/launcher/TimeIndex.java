package app.launcher;

/**
 * The times around a given time at which what is shown changes. As the holder implements them,
 * findPreviousTime gives the first change after time (Long.MIN_VALUE when none is left) and
 * findNextTime the last change at or before it (-9223372036854775807L when there is none).
 */
public interface TimeIndex {
    long findPreviousTime(long time);

    long findNextTime(long time);
}
