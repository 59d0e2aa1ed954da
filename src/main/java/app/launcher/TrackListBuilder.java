package app.launcher;

/**
 * Builds a TrackList, starting from a new instance made by the default one.
 */
public final class TrackListBuilder {
    private final TrackList instance;

    public TrackListBuilder(TrackList defaultInstance) {
        // The cast throws ClassCastException if the result is not a TrackList.
        this.instance = (TrackList) defaultInstance.handleOperation(4);
    }
}
