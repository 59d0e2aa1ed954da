/*
 * A suspending join written as a hand-rolled state machine: it awaits a collection of Deferreds
 * one after another, appends each non-null result with the separator between them, and ends with a
 * count. Its progress lives in a ResumableCall frame (iterator, builder, separator, count), so
 * when an await suspends the call returns COROUTINE_SUSPENDED and is re-entered later with the
 * awaited value.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;

/**
 * Joins the texts that parts come out with.
 */
public final class ItemProcessor {
    public final String separator;

    public ItemProcessor(String separator) {
        this.separator = separator;
    }

    /**
     * Awaits each Deferred of items in turn and joins the values that are not null, in order,
     * followed by how many of the items gave one: "a, c (2 of 3)".
     */
    public Object processItems(Object items, Continuation completion) {
        ResumableCall frame;
        // Only a ResumableCall whose label has its top bit set is taken as the frame to resume;
        // the bit is cleared before dispatch, and any other completion gets a fresh frame wrapping
        // it.
        if (completion instanceof ResumableCall && (((ResumableCall) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableCall) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableCall(this, completion);
        }
        Object value = frame.result;
        // Label 0 is a fresh start; label 1 means the last await completed and value holds its
        // result, which is added before the loop goes on.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                frame.collection = (Collection) items;
                frame.iterator = frame.collection.iterator();
                frame.savedString = separator;
                frame.savedObject = new StringBuilder();
                frame.firstInt = 0;
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                add(frame, value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Iterator iterator = frame.iterator;
        while (iterator.hasNext()) {
            Deferred<?> item = (Deferred<?>) iterator.next();
            // Set before awaiting so that a resume lands in case 1.
            frame.label = 1;
            value = item.await(frame);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // Returning the marker passes the suspension up; the saved iterator keeps the
                // loop's place.
                return value;
            }
            add(frame, value);
        }
        // Example: results "a", null, "c" with ", " give "a, c (2 of 3)"; an empty collection
        // gives " (0 of 0)".
        return frame.savedObject + " (" + frame.firstInt + " of " + frame.collection.size() + ")";
    }

    private static void add(ResumableCall frame, Object value) {
        // Null results are skipped and not counted, though size() still counts them.
        if (value == null) {
            return;
        }
        StringBuilder text = (StringBuilder) frame.savedObject;
        // Post-increment: the first non-null value gets no separator, and each later one is
        // prefixed with it.
        if (frame.firstInt++ > 0) {
            text.append(frame.savedString);
        }
        text.append(value);
    }
}
