package app.launcher;

/**
 * What is shown from startTime until endTime; an endTime of -9223372036854775807L (no time) means
 * it has no end.
 */
public final class Entry {
    public final BaseImmutableList lookup;
    public final long startTime;
    public final long endTime;

    /**
     * Times are taken as given; an open-ended entry has -9223372036854775807L as endTime.
     */
    public Entry(BaseImmutableList lookup, long startTime, long endTime) {
        this.lookup = lookup;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
