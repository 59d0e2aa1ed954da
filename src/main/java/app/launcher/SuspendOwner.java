package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Lets location requests through no faster than one per interval.
 */
public final class SuspendOwner {
    public final long intervalMillis;
    public long nextFreeAt = Long.MIN_VALUE;
    /** Where the requests let through are answered. */
    public LocationSource locationSource;

    public SuspendOwner(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * Waits until an interval has passed since the request before, then gives request (a
     * Completion) back.
     */
    public Object run(Object request, Continuation completion) {
        ContinuationState frame;
        // The sign bit marks a frame being resumed; it is cleared before the label is read.
        if (completion instanceof ContinuationState && (((ContinuationState) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState(this, completion);
        }
        Object result = frame.result;
        switch (frame.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.completion = (Completion) request;
                // nanoTime is monotonic, so wall-clock changes do not shorten or stretch the
                // waits.
                frame.savedLongA = System.nanoTime() / 1_000_000;
                frame.savedLongB = nextFreeAt;
                // The wait is nextFreeAt minus now, and the first request waits 0. With nextFreeAt
                // 1500, now 1200 and an interval of 1000, the wait is 300 and nextFreeAt becomes
                // 2500.
                frame.savedLongC = frame.savedLongB == Long.MIN_VALUE ? 0 : frame.savedLongB - frame.savedLongA;
                // The slot is taken before waiting, so a request made meanwhile waits behind it.
                nextFreeAt = frame.savedLongA + Math.max(frame.savedLongC, 0) + intervalMillis;
                if (frame.savedLongC > 0) {
                    frame.flags = 1;
                    // When delay suspends, this returns, and the same frame comes back in case 1.
                    if (DelayKt.delay(frame.savedLongC, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return frame.completion;
    }
}
