package app.launcher;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;

/**
 * A debug dump being made, and the tag that heads it; or the dump of an activity's state that the
 * user sends from it.
 */
public final class DumpScope {
    public final CharSequence tag;
    public final Deferred<? extends CharSequence> dump;
    public final Activity activity;

    public DumpScope(CharSequence tag, Deferred<? extends CharSequence> dump) {
        this.tag = tag;
        this.dump = dump;
        this.activity = null;
    }

    /**
     * For execute only: tag and dump stay null, so awaitResult must not be used.
     */
    public DumpScope(Activity activity) {
        this.tag = null;
        this.dump = null;
        this.activity = activity;
    }

    /**
     * The suspend call in its compiled form: dumps the settings and items and lets the user send the
     * text from the activity; gives COROUTINE_SUSPENDED while it waits.
     */
    public Object execute(Object continuation) {
        return DumpSharingKt.shareDump(activity, (Continuation) continuation);
    }

    /**
     * Waits for the dump and gives it under its tag: "tag\ndump".
     */
    public Object awaitResult(Continuation completion) {
        ResumeContinuation3 frame;
        // A frame with the sign bit set is this call being resumed: the bit is cleared and the
        // frame reused.
        if (completion instanceof ResumeContinuation3 && (((ResumeContinuation3) completion).resultState & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation3) completion;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation3(this, completion);
        }
        Object text = frame.result;
        // State 0 starts the wait; state 1 resumes with the dump's text.
        switch (frame.resultState) {
            case 0:
                ResultKt.throwOnFailure(text);
                // The tag is kept in the frame so it is still there on resumption.
                frame.tag = tag;
                frame.resultState = 1;
                text = dump.await(frame);
                // Suspended: returns now; resumption comes back in through state 1.
                if (text == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return text;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(text);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return frame.tag + "\n" + text;
    }
}
