package app.launcher;

/**
 * One entry of a TrackList.
 */
public final class TrackItem {
}
