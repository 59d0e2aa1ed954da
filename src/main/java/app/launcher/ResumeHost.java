package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs suspend work in its own context, such as a background dispatcher.
 */
public final class ResumeHost {
    public final CoroutineContext context;

    public ResumeHost(CoroutineContext context) {
        this.context = context;
    }

    /**
     * Runs block (a suspend function of one argument) with argument in the host's context and
     * gives back its result in the caller's.
     */
    public static Object resume(ResumeHost host, Object block, Object argument, Continuation completion) {
        ResumeContinuation frame;
        // A set top bit marks a frame being resumed; subtracting it gives back the step label.
        if (completion instanceof ResumeContinuation && (((ResumeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(host, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // block must be a suspend function of one argument, which takes the argument and a
                // continuation as a Function2.
                Function2 work = (Function2) block;
                frame.label = 1;
                // The work runs in host.context and the caller resumes in its own; label 1 makes
                // that resumed call return the result.
                return BuildersKt.withContext(host.context, (scope, inner) -> work.invoke(argument, inner), frame);
            case 1:
                // A failure of the work is rethrown here, in the caller's context.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
