/*
 * Keeps the suspended state of IterationOwner.run while it walks an Iterator: the resume value, a
 * label, an index and the iterator.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuationState extends ContinuationImpl {
    public Object value;
    public int label;
    public int index;
    public Iterator iterator;
    public final IterationOwner owner;

    public IteratorContinuationState(IterationOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
