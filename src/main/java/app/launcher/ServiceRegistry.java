package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** withContext and async for hand-written coroutines; blocks are suspend lambdas of a scope. */
public final class ServiceRegistry {
    private ServiceRegistry() {
    }

    @SuppressWarnings("unchecked")
    public static Object load(CoroutineContext context, Object block, Continuation<Object> continuation) {
        // The cast is unchecked: a block that is not a Function2 fails here, and wrong parameter
        // types fail only when the block runs.
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /** mask 2 leaves the start at its default. */
    @SuppressWarnings("unchecked")
    public static Deferred async(int mask, CoroutineContext context, CoroutineScope scope, Object block) {
        // mask is ignored; start is always DEFAULT, so the block is scheduled at once.
        return new Deferred(BuildersKt.async(scope, context, CoroutineStart.DEFAULT, (Function2) block));
    }
}
