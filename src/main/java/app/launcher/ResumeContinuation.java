/*
 * Holds the suspended state for ResumeHost.resume: the last result, a label and the host. When
 * resumed, invokeSuspend stores the incoming result, sets the top bit of label and calls resume
 * again with this continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeHost host;

    public ResumeContinuation(ResumeHost host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ResumeHost.resume(this.host, null, null, this);
    }
}
