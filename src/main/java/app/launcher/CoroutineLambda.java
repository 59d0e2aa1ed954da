package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's SuspendLambda, the frame of a suspend lambda with a receiver, for lambdas whose create
 * takes the completion first.
 */
public abstract class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    protected CoroutineLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<?> create(Continuation<?> completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create(completion, value);
    }
}
