/*
 * Runs a suspend block either in the calling coroutine or, when inBackground is set, under the
 * background context, and returns what the block produces. run keeps its progress in a
 * SuspendRunnerContinuation frame. A first call starts at label 0 and runs the block. When the
 * block suspends and later resumes this frame, run is entered again at label 1 and passes the
 * resumed value on.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs suspend blocks here or in the background.
 */
public final class SuspendRunner {
    public final CoroutineContext background;

    public SuspendRunner(CoroutineContext background) {
        this.background = background;
    }

    /**
     * Runs block (a suspend function of no argument), in the background context when inBackground,
     * and gives back its result.
     */
    public Object run(Object block, boolean inBackground, Continuation completion) {
        SuspendRunnerContinuation frame;
        if (completion instanceof SuspendRunnerContinuation && (((SuspendRunnerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendRunnerContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendRunnerContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Function1 work = (Function1) block;
                // Label becomes 1 before the block is called, so a resume lands in case 1 and
                // returns the block's value. It does not start the block again.
                frame.label = 1;
                if (inBackground) {
                    return BuildersKt.withContext(background, (scope, inner) -> work.invoke(inner), frame);
                }
                return work.invoke(frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
