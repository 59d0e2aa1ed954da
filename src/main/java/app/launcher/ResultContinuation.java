/*
 * Suspension state for ResultSource.fetch. It keeps the resumed value and the label, and
 * invokeSuspend calls fetch again with a null first argument and itself, so fetch can continue
 * from the saved label.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final ResultSource source;
    public Object result;
    public int label;

    public ResultContinuation(ResultSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(null, this);
    }
}
