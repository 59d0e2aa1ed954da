/*
 * Keeps the suspended state of SuspendOwner.run: the resume result, a flags word, a Completion and
 * three saved longs.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public final SuspendOwner owner;
    public int flags;
    public Completion completion;
    public long savedLongC;
    public long savedLongB;
    public long savedLongA;

    public ContinuationState(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
