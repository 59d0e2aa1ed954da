/*
 * Suspension state for ItemProcessor.processItems. The collection, iterator, ints and saved object
 * and string keep that method's locals across a suspension.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ResumableCall extends ContinuationImpl {
    public int label;
    public Collection collection;
    public Iterator iterator;
    public Object result;
    public int firstInt;
    public int secondInt;
    public Object savedObject;
    public String savedString;
    public final ItemProcessor processor;

    public ResumableCall(ItemProcessor processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-entering with a null first argument and this object lets processItems pick up at the
        // saved label and restore its locals from these fields.
        return this.processor.processItems(null, this);
    }
}
