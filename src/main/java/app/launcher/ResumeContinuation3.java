/*
 * Holds the suspended state of DumpScope.awaitResult. On resumption it stores the incoming result,
 * sets the sign bit of resultState, and calls awaitResult again with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public final DumpScope owner;
    public CharSequence tag;
    public Object result;
    public int resultState;

    public ResumeContinuation3(DumpScope dumpScope, Continuation completion) {
        super(completion);
        this.owner = dumpScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
