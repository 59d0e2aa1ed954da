package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's suspend lambda base, with create's arguments the other way round; kotlinx starts
 * subclasses through create.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation createCopy(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Swaps the arguments into createCopy's order; being final, no subclass can skip the swap.
        return createCopy(completion, value);
    }
}
