package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * Finds the state of items; lookup starts the search for a key.
 */
public final class ResolveService {
    public final Function1<Object, Deferred<?>> lookup;

    public ResolveService(Function1<Object, Deferred<?>> lookup) {
        this.lookup = lookup;
    }

    /**
     * Tells callback of event, then asks up to attempts times for the state of key until one
     * comes; hands that state (or null) to callback with firstTime and gives it back.
     */
    public static Object resolveSuspend(ResolveService owner, Object key, Object callback, int attempts, Object event, boolean firstTime, Continuation completion) {
        ResumeContinuation2 frame;
        if (completion instanceof ResumeContinuation2 && (((ResumeContinuation2) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation2) completion;
            frame.resumeFlags -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation2(owner, completion);
        }
        Object state = frame.result;
        switch (frame.resumeFlags) {
            case 0:
                ResultKt.throwOnFailure(state);
                frame.scope = owner;
                frame.callback = (Callback) callback;
                frame.savedState = key;
                frame.label = attempts;
                frame.started = firstTime;
                frame.callback.onEvent((Event) event);
                state = null;
                break;
            case 1:
                ResultKt.throwOnFailure(state);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (state == null && frame.label > 0) {
            frame.label--;
            frame.resumeFlags = 1;
            state = frame.scope.lookup.invoke(frame.savedState).await(frame);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        frame.callback.onStateChanged((ItemState) state, frame.started);
        return state;
    }
}
