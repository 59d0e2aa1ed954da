/*
 * Holds the state of ResolveService.resolveSuspend between suspensions. When resumed, it stores
 * the incoming result, sets the top bit of resumeFlags and calls resolveSuspend again with itself.
 * The other arguments are passed as null, zero and false, so the saved fields carry the real
 * state.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final ResolveService owner;
    public int label;
    public int resumeFlags;
    public Callback callback;
    public ResolveService scope;
    public Object savedState;
    public Object result;
    public boolean started;

    public ResumeContinuation2(ResolveService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this continuation as being resumed.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ResolveService.resolveSuspend(owner, null, null, 0, null, false, this);
    }
}
