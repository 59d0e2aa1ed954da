/*
 * Plain JVM unit tests, without Robolectric, for small value and collection types and for two
 * forwarding or resetting helpers. Each test builds its objects directly, checks the main
 * behaviour, and where the type defines them also checks equals, hashCode and toString. Casting
 * and type rules come out through the exceptions asserted: IndexOutOfBoundsException,
 * NullPointerException, UnsupportedOperationException and SerializationException.
 */
package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.ZoneOffset;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class SmallPiecesTest {
    @Test
    public void namedItemGivesItsName() {
        assertEquals("Clock", new NamedItemImpl("Clock").getName());
    }

    @Test
    public void immutableListOverTheFirstSlots() {
        // Only the first two slots of the three-element array belong to the list, so index 2 is
        // out of range even though the array holds c there.
        ImmutableObjectList list = new ImmutableObjectList(2, new Object[]{"a", "b", "c"});
        assertEquals(2, list.size());
        assertEquals("b", list.get(1));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        Object[] target = new Object[3];
        // copyInto writes the list's elements and returns how many it wrote, leaving the rest of
        // the target unchanged.
        assertEquals(2, list.copyInto(target));
        assertArrayEquals(new Object[]{"a", "b", null}, target);
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
        // A null in a slot within the size makes get throw NullPointerException instead of
        // returning null.
        assertThrows(NullPointerException.class, () -> new ImmutableObjectList(1, new Object[1]).get(0));
        assertEquals(0, ImmutableObjectList.EMPTY.size());
        assertTrue(ImmutableObjectList.EMPTY.isEmpty());
    }

    @Test
    public void readOnlyUnsignedInts() {
        ReadOnlyIntArray ints = new ReadOnlyIntArray(new int[]{1, -1});
        assertEquals(2, ints.size());
        // contains matches UnsignedInt wrappers by their int value, so -1 is found; a bare Integer
        // 1 is not an UnsignedInt and is not found.
        assertTrue(ints.contains(new UnsignedInt(-1)));
        assertFalse(ints.contains(new UnsignedInt(2)));
        assertFalse(ints.contains(1));
        assertTrue(ints.containsAll(List.of(new UnsignedInt(1), new UnsignedInt(-1))));
        // One element of the wrong type makes containsAll false, while an empty collection gives
        // true.
        assertFalse(ints.containsAll(List.of(new UnsignedInt(1), 1)));
        assertTrue(ints.containsAll(List.of()));
        Iterator iterator = ints.iterator();
        assertEquals(1, ((UnsignedInt) iterator.next()).value);
        assertEquals(-1, ((UnsignedInt) iterator.next()).value);
        assertFalse(iterator.hasNext());
        // toArray boxes each int as an UnsignedInt in storage order.
        Object[] array = ints.toArray();
        assertEquals(2, array.length);
        assertEquals(-1, ((UnsignedInt) array[1]).value);
        assertEquals("UIntArray(storage=[1, -1])", ints.toString());
        // The collection is read-only, so adding throws.
        assertThrows(UnsupportedOperationException.class, () -> ints.add(new UnsignedInt(3)));
    }

    @Test
    public void absoluteLongsSortBySignThenMagnitude() {
        AbsoluteLong two = new AbsoluteLong(2);
        AbsoluteLong seven = new AbsoluteLong(7);
        AbsoluteLong minusTwo = new AbsoluteLong(-2);
        AbsoluteLong minusSeven = new AbsoluteLong(-7);
        // Ordering puts non-negative values first, by size, then negative ones by magnitude: 2 < 7
        // < -2 < -7.
        assertTrue(two.compareTo(seven) < 0);
        assertTrue(seven.compareTo(minusTwo) < 0);
        assertTrue(minusTwo.compareTo(minusSeven) < 0);
        assertEquals(0, two.compareTo(new AbsoluteLong(2)));
        // Equality and hash follow the signed value, so 5 and -5 differ even though their
        // magnitudes are equal.
        assertEquals(new AbsoluteLong(5), new AbsoluteLong(5));
        assertEquals(new AbsoluteLong(5).hashCode(), new AbsoluteLong(5).hashCode());
        assertNotEquals(new AbsoluteLong(5), new AbsoluteLong(-5));
        assertEquals("-7", minusSeven.toString());
    }

    @Test
    public void byteSerializerWithJson() {
        assertEquals("-3", Json.Default.encodeToString(ByteValueSerializer.instance, (byte) -3));
        // 300 lies outside the byte range and is encoded from its low eight bits: 300 - 256 = 44.
        assertEquals("44", Json.Default.encodeToString(ByteValueSerializer.instance, 300));
        assertEquals((byte) 127, Json.Default.decodeFromString(ByteValueSerializer.instance, "127"));
        // Decoding rejects 300 instead of wrapping it the way encoding does.
        assertThrows(SerializationException.class, () -> Json.Default.decodeFromString(ByteValueSerializer.instance, "300"));
        // The descriptor uses Kotlin's built-in Byte serial name.
        assertEquals("kotlin.Byte", ByteValueSerializer.instance.getDescriptor().getSerialName());
    }

    @Test
    public void zoneOffsetHolderSerializes() throws Exception {
        ZoneOffsetHolder holder = new ZoneOffsetHolder(ZoneOffset.ofHours(2));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream, so all bytes are written out before they are read
        // back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(holder);
        }
        // Reading back creates a new object, so equality and hash must come from the offset rather
        // than from identity.
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(holder, copy);
        assertEquals(holder.hashCode(), copy.hashCode());
        // toString is the offset's id: +02:00 for two hours, and Z for UTC.
        assertEquals("+02:00", copy.toString());
        assertEquals("Z", new ZoneOffsetHolder(ZoneOffset.UTC).toString());
        assertNotEquals(holder, new ZoneOffsetHolder(ZoneOffset.UTC));
    }

    @Test
    public void stateResetRunnableByKind() {
        StateHolder state = new StateHolder();
        state.pending = "next";
        // Kind 0 copies pending into current and leaves pending as it was.
        new StateResetRunnable(state, 0).run();
        assertEquals("next", state.current);
        assertEquals("next", state.pending);
        // Kind 1 clears pending and leaves current alone.
        new StateResetRunnable(state, 1).run();
        assertNull(state.pending);
        assertEquals("next", state.current);
        // The constructor rejects a null holder, before run is ever called.
        assertThrows(NullPointerException.class, () -> new StateResetRunnable(null, 0));
    }

    @Test
    public void forwardingTimelineAsksItsDelegate() {
        // Empty anonymous subclasses serve as marker objects that the delegate hands back.
        TimelineSegment segment = new TimelineSegment() {};
        TimelineEntry entry = new TimelineEntry() {};
        // Each delegate method computes its result from its arguments, so every assertion shows
        // that the arguments reach the delegate unchanged.
        Timeline delegate = new Timeline() {
            public TimelineSegment getSegment(int index, TimelineSegment s, boolean setIds) { return setIds && index == 1 ? s : null; }
            public Object getSegmentKey(int index) { return "key" + index; }
            public int indexOfSegment(Object key) { return key.hashCode(); }
            public int getSegmentCount() { return 3; }
            public int resolveIndex(int index, int repeatMode) { return index * 10 + repeatMode; }
            public int getFirstEntryIndex(boolean shuffled) { return shuffled ? 4 : 5; }
            public int getNextEntryIndex(int index, int repeatMode, boolean shuffled) { return index + repeatMode + (shuffled ? 100 : 0); }
            public int getEntryCount() { return 6; }
            public TimelineEntry getEntry(int index, TimelineEntry e, long position) { return position == 7L ? e : null; }
            public int getLastEntryIndex(boolean shuffled) { return shuffled ? 8 : 9; }
        };
        Timeline timeline = new ForwardingTimeline(delegate) {};
        assertEquals(segment, timeline.getSegment(1, segment, true));
        assertEquals("key2", timeline.getSegmentKey(2));
        assertEquals("k".hashCode(), timeline.indexOfSegment("k"));
        assertEquals(3, timeline.getSegmentCount());
        // 1 * 10 + 2 = 12 shows that the index and the repeat mode arrive in order.
        assertEquals(12, timeline.resolveIndex(1, 2));
        assertEquals(4, timeline.getFirstEntryIndex(true));
        // 1 + 2 + 100 = 103 with shuffling on.
        assertEquals(103, timeline.getNextEntryIndex(1, 2, true));
        assertEquals(6, timeline.getEntryCount());
        // Only position 7 returns the entry passed in, so a matching result shows that the
        // position was forwarded.
        assertEquals(entry, timeline.getEntry(0, entry, 7L));
        assertEquals(9, timeline.getLastEntryIndex(false));
    }

    @Test
    public void roundedCornersKeepFourRadiiAndTheirMaximum() {
        // Radii are given as top-left, top-right, bottom-left and bottom-right, as toString shows;
        // maxRadius is the largest of the four, 4.
        RoundedCorners corners = new RoundedCorners(1f, 4f, 2f, 3f);
        assertEquals(4f, corners.maxRadius, 0f);
        assertEquals(2f, corners.bottomLeft, 0f);
        assertEquals(new RoundedCorners(1f, 4f, 2f, 3f), corners);
        assertEquals(new RoundedCorners(1f, 4f, 2f, 3f).hashCode(), corners.hashCode());
        // Swapping the two bottom radii breaks equality even though the maximum stays the same.
        assertNotEquals(new RoundedCorners(1f, 4f, 3f, 2f), corners);
        assertEquals("RoundedCorners(topLeft=1.0, topRight=4.0, bottomLeft=2.0, bottomRight=3.0)", corners.toString());
    }
}
