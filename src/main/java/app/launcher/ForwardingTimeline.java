/*
 * Wraps another Timeline and answers every query shown here by passing its arguments unchanged to
 * that delegate and returning its result. The count and entry-index navigation methods are final,
 * so subclasses keep the delegate's structure. Segment lookup, segment keys, segment indexes and
 * entry retrieval stay overridable for subclasses that change what is returned.
 */
package app.launcher;

public abstract class ForwardingTimeline extends Timeline
{
    /**
     * Set once in the constructor and used by every forwarded call, so a null delegate throws
     * NullPointerException on the first query.
     */
    public final Timeline delegate;
    
    public ForwardingTimeline(final Timeline delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public TimelineSegment getSegment(final int n, final TimelineSegment segment, final boolean b) {
        return this.delegate.getSegment(n, segment, b);
    }
    
    @Override
    public Object getSegmentKey(final int n) {
        return this.delegate.getSegmentKey(n);
    }
    
    @Override
    public int indexOfSegment(final Object o) {
        return this.delegate.indexOfSegment(o);
    }
    
    @Override
    public final int getSegmentCount() {
        return this.delegate.getSegmentCount();
    }
    
    @Override
    public final int resolveIndex(final int n, final int n2) {
        return this.delegate.resolveIndex(n, n2);
    }
    
    @Override
    public final int getFirstEntryIndex(final boolean b) {
        return this.delegate.getFirstEntryIndex(b);
    }
    
    @Override
    public final int getNextEntryIndex(final int n, final int n2, final boolean b) {
        return this.delegate.getNextEntryIndex(n, n2, b);
    }
    
    @Override
    public final int getEntryCount() {
        return this.delegate.getEntryCount();
    }
    
    @Override
    public TimelineEntry getEntry(final int n, final TimelineEntry entry, final long n2) {
        return this.delegate.getEntry(n, entry, n2);
    }
    
    @Override
    public final int getLastEntryIndex(final boolean b) {
        return this.delegate.getLastEntryIndex(b);
    }
}
