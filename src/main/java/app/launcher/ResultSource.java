/*
 * Keeps results that are still being made in a map by key and lets a suspend caller wait for one
 * of them. fetch runs as a two-step state machine on a ResultContinuation frame: step 0 looks up
 * the key and awaits, and step 1 hands back the awaited value.
 */
package app.launcher;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/**
 * Results still being made, by key.
 */
public final class ResultSource {
    public final Map<Object, Deferred<?>> results;

    public ResultSource(Map<Object, Deferred<?>> results) {
        this.results = results;
    }

    /**
     * Waits for the result made for key; null when none is being made.
     */
    public Object fetch(Object key, Continuation completion) {
        ResultContinuation frame;
        // A ResultContinuation whose label has the sign bit set is reused with that bit cleared;
        // any other completion gets a new frame wrapped around it.
        if (completion instanceof ResultContinuation && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Deferred<?> pending = results.get(key);
                // With no deferred under key, the call returns null at once without suspending.
                if (pending == null) {
                    return null;
                }
                // Set before awaiting, so a later pass with this frame takes case 1 and returns
                // the awaited value.
                frame.label = 1;
                return pending.await(frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
