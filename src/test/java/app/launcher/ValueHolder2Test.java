/*
 * Exercises ValueHolder2 in three roles chosen by its constructor argument: 4 gives a timeline of
 * cue entries, 13 a per-phase consent code, and 17 a stack of scopes. Each test builds one holder
 * and drives it through its own calls. Where the test needs to build or reach state directly, it
 * goes through the raw value field: it copies the consent EnumMap and pushes onto the scope deque.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.junit.Test;

public class ValueHolder2Test {
    /**
     * One above Long.MIN_VALUE, so it can never equal the Long.MIN_VALUE that ends the
     * findNextChangeTime loop; it serves as an open end or a missing start.
     */
    private static final long NO_TIME = -9223372036854775807L;

    /**
     * Wraps one string in a one-element ImmutableObjectList, so each entry's lookup is its own
     * object that the equality checks can match.
     */
    private static BaseImmutableList cue(String text) {
        return new ImmutableObjectList(1, new Object[]{text});
    }

    @Test
    public void timelineGivesItsCuesInOrder() {
        ValueHolder2 timeline = new ValueHolder2(4);
        Entry a = new Entry(cue("a"), 0, 10);
        Entry b = new Entry(cue("b"), 5, NO_TIME);
        Entry c = new Entry(cue("c"), 20, 30);
        assertTrue(timeline.insertEntry(a, 0));
        assertFalse(timeline.insertEntry(c, 0));
        assertTrue(timeline.insertEntry(b, 7));
        // An entry with no start time is rejected with an exception instead of a false result.
        assertThrows(IllegalArgumentException.class, () -> timeline.insertEntry(new Entry(cue("x"), NO_TIME, 1), 0));

        // The later start wins, so a's end at 10 changes nothing while b is shown.
        List<Long> changes = new ArrayList<>();
        List<BaseImmutableList> shown = new ArrayList<>();
        // The walk starts before the first time, at -1. Each call returns the first change after
        // t, and Long.MIN_VALUE means there are none left.
        for (long t = timeline.findNextChangeTime(-1); t != Long.MIN_VALUE; t = timeline.findNextChangeTime(t)) {
            changes.add(t);
            shown.add(timeline.getEntryAt(t));
        }
        assertEquals(List.of(0L, 5L, 20L, 30L), changes);
        // After c ends at 30 nothing is shown, so the last change yields the shared EMPTY list.
        assertEquals(List.of(a.lookup, b.lookup, c.lookup, ImmutableObjectList.EMPTY), shown);
        // 25 lies inside c, so the previous change is c's start. Before -1 there is no change, and
        // NO_TIME comes back.
        assertEquals(20L, timeline.findPreviousChangeTime(25));
        assertEquals(NO_TIME, timeline.findPreviousChangeTime(-1));

        // Dropping everything before 25 removes a and b but keeps c, which is still showing at 25,
        // so time 7 now finds nothing.
        timeline.discardBefore(25);
        assertSame(ImmutableObjectList.EMPTY, timeline.getEntryAt(7));
        assertSame(c.lookup, timeline.getEntryAt(25));
    }

    @Test
    public void consentLevelsWriteOneCodePerPhase() {
        ValueHolder2 consent = new ValueHolder2(13);
        // A fresh consent holder writes "100". After AD_STORAGE takes TCF and ANALYTICS_STORAGE
        // takes code 30, it writes "174".
        assertEquals("100", consent.toString());
        consent.setLevel(Phase.AD_STORAGE, Level.TCF);
        consent.setLevelFromCode(Phase.ANALYTICS_STORAGE, 30);
        assertEquals("174", consent.toString());

        // The copy is built from the same EnumMap, yet it still writes "174" after the original
        // changes below.
        ValueHolder2 copy = new ValueHolder2((EnumMap) consent.value);
        // A negative code is accepted rather than rejected; together with 12 it brings the text to
        // "130".
        consent.setLevelFromCode(Phase.AD_STORAGE, -10);
        consent.setLevelFromCode(Phase.ANALYTICS_STORAGE, 12);
        assertEquals("130", consent.toString());
        assertEquals("174", copy.toString());
    }

    @Test
    public void scopeStackReportsWhatIsLeftOpen() throws IOException {
        ValueHolder2 scopes = new ValueHolder2(17);
        // An empty stack peeks as 0, and checkIncomplete passes without throwing.
        assertEquals(0, scopes.peekScope());
        scopes.checkIncomplete();
        ((ArrayDeque<Long>) scopes.value).push(-2L);
        // Expecting the scope that is on top passes; expecting any other scope throws an
        // IOException that names both scopes.
        scopes.expectScope(-2);
        IOException wrong = assertThrows(IOException.class, () -> scopes.expectScope(4));
        assertEquals("expected non-string scope or scope 4 but found -2", wrong.getMessage());
        // With one scope still open, checkIncomplete reports the stack size and the top scope.
        IOException open = assertThrows(IOException.class, scopes::checkIncomplete);
        assertEquals("data item not completed, stackSize: 1 scope: -2", open.getMessage());
    }
}
