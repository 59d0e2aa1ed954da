/*
 * Lite protocol-buffer-style message holding a title, a count, a duration, a timestamp and a list
 * of TrackItem entries. Presence of the scalar fields is kept in bitField0: setters set a bit and
 * the has methods test it. The item list starts as the shared empty list, and ensureItemsMutable
 * swaps it for a mutable copy before any add, remove or set. One default instance is registered
 * with LiteMessage when the class loads, and it backs both builder creation and the runtime's
 * handleOperation requests.
 */
package app.launcher;

import java.util.List;

public final class TrackList extends LiteMessage
{
    private static final TrackList DEFAULT_INSTANCE;
    /**
     * Presence bits: 0x1 title, 0x2 timestamp, 0x4 duration, 0x8 count.
     */
    private int bitField0;
    private int count;
    private long duration;
    private ProtoList items;
    private String title;
    private long timestamp;
    
    static {
        // Runs during class initialization, so DEFAULT_INSTANCE exists before any static method
        // can use it.
        LiteMessage.registerDefaultInstance(TrackList.class, DEFAULT_INSTANCE = new TrackList());
    }
    
    public TrackList() {
        this.title = "";
        this.items = ProtoArrayList.EMPTY_LIST;
    }
    
    /**
     * Returns a new builder created from the default instance, not the default instance itself.
     */
    public static TrackListBuilder getDefaultInstance() {
        return (TrackListBuilder)TrackList.DEFAULT_INSTANCE.createBuilder();
    }
    
    public final void addAllItems(final Iterable iterable) {
        this.ensureItemsMutable();
        ProtoUtil.addAll(iterable, this.items);
    }
    
    public final void addItem(final TrackItem item) {
        // Calling getClass on a null item throws NullPointerException before the list is touched.
        item.getClass();
        this.ensureItemsMutable();
        this.items.add(item);
    }
    
    public final void clearItems() {
        // Drops the list by pointing back at the shared empty list instead of clearing it in
        // place.
        this.items = ProtoArrayList.EMPTY_LIST;
    }
    
    // Replaces an immutable item list with a mutable copy of double capacity.
    public final void ensureItemsMutable() {
        final ProtoList items = this.items;
        // The cast assumes an AbstractProtoList; any other ProtoList implementation throws
        // ClassCastException here.
        if (!((AbstractProtoList)items).isMutable) {
            final int size = items.size();
            // For example, three items give a copy with capacity 6, and an empty list gives
            // capacity 0.
            this.items = items.mutableCopyWithCapacity(size + size);
        }
    }
    
    public final int getCount() {
        return this.count;
    }
    
    public final long getDuration() {
        return this.duration;
    }
    
    public final TrackItem getItem(final int n) {
        return (TrackItem)this.items.get(n);
    }
    
    public final int getItemsCount() {
        return this.items.size();
    }
    
    public final List getItemsList() {
        return this.items;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final long getTimestamp() {
        return this.timestamp;
    }
    
    public final boolean hasCount() {
        return (this.bitField0 & 0x8) != 0x0;
    }
    
    // Answers the message runtime's requests: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object handleOperation(final int n) {
        // Codes are shifted down by one, so code 1 returns the initialization state and codes 3 to
        // 6 return the other answers. Code 2 and any unknown code reach throw null, which raises
        // NullPointerException.
        final int n2 = n - 1;
        if (n2 == 0) {
            // Byte 1 reports the message as initialized without checking any fields.
            return (byte)1;
        }
        if (n2 == 2) {
            return new MessageInfo(TrackList.DEFAULT_INSTANCE, "", new Object[] { "", "", TrackItem.class, "", "", "", "" });
        }
        if (n2 == 3) {
            return new TrackList();
        }
        if (n2 == 4) {
            return new TrackListBuilder(TrackList.DEFAULT_INSTANCE);
        }
        if (n2 == 5) {
            return TrackList.DEFAULT_INSTANCE;
        }
        throw null;
    }
    
    public final boolean hasDuration() {
        return (this.bitField0 & 0x4) != 0x0;
    }
    
    public final boolean hasTimestamp() {
        return (this.bitField0 & 0x2) != 0x0;
    }
    
    public final void removeItem(final int n) {
        this.ensureItemsMutable();
        this.items.remove(n);
    }
    
    public final void setDuration(final long duration) {
        this.bitField0 |= 0x4;
        this.duration = duration;
    }
    
    public final void setItem(final int n, final TrackItem item) {
        this.ensureItemsMutable();
        this.items.set(n, item);
    }
    
    public final void setTimestamp(final long timestamp) {
        this.bitField0 |= 0x2;
        this.timestamp = timestamp;
    }
    
    public final void setTitle(final String title) {
        // A null title throws NullPointerException before the presence bit is set.
        title.getClass();
        this.bitField0 |= 0x1;
        this.title = title;
    }
}
