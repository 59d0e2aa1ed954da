/*
 * An abstract timeline. Entries are counted and walked, in play or shuffled order under a repeat
 * mode, and segments are counted and found by index or key. Every method is abstract, so
 * subclasses supply all of the behaviour.
 */
package app.launcher;

/**
 * A media timeline: entries (windows) made of segments (periods).
 */
public abstract class Timeline {
    public abstract TimelineSegment getSegment(int index, TimelineSegment segment, boolean setIds);

    public abstract Object getSegmentKey(int index);

    public abstract int indexOfSegment(Object key);

    public abstract int getSegmentCount();

    public abstract int resolveIndex(int index, int repeatMode);

    public abstract int getFirstEntryIndex(boolean shuffled);

    public abstract int getNextEntryIndex(int index, int repeatMode, boolean shuffled);

    public abstract int getEntryCount();

    public abstract TimelineEntry getEntry(int index, TimelineEntry entry, long positionProjectionUs);

    public abstract int getLastEntryIndex(boolean shuffled);
}
