package app.launcher;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;

/**
 * Looks through parts as they finish, in order, for the first that comes out as the target.
 */
public final class IterationOwner {
    public final Object target;

    public IterationOwner(Object target) {
        this.target = target;
    }

    /**
     * Awaits each Deferred of parts in turn; gives the index of the first whose value equals the
     * target, or -1. Later parts are not awaited.
     */
    public Object run(Object parts, Continuation completion) {
        IteratorContinuationState frame;
        // The high bit marks a frame handed back to resume this call. Clearing it leaves the state
        // number; any other frame means a fresh call.
        if (completion instanceof IteratorContinuationState && (((IteratorContinuationState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (IteratorContinuationState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IteratorContinuationState(this, completion);
        }
        // On a resume, this holds the awaited part's value or its failure.
        Object value = frame.value;
        switch (frame.label) {
            case 0:
                // Counts the parts already checked, from 0.
                ResultKt.throwOnFailure(value);
                frame.iterator = ((Iterable) parts).iterator();
                frame.index = 0;
                break;
            // Resumed with the current part's value: check it before moving on.
            case 1:
                ResultKt.throwOnFailure(value);
                if (Delay.areEqual(value, target)) {
                    return frame.index;
                }
                // Raised only after a miss, so index names the part being awaited.
                frame.index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Iterator iterator = frame.iterator;
        while (iterator.hasNext()) {
            Deferred<?> part = (Deferred<?>) iterator.next();
            // Set before awaiting so that a resume lands in case 1.
            frame.label = 1;
            value = part.await(frame);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // Suspended; resuming re-enters with the frame's iterator and index.
                return value;
            }
            if (Delay.areEqual(value, target)) {
                // Returns at the first match, e.g. parts giving x, y, x with target y give 1, and
                // the last x is never awaited.
                return frame.index;
            }
            frame.index++;
        }
        // No match, or no parts at all, gives -1.
        return -1;
    }
}
