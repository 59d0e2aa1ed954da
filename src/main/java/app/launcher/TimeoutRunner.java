package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Helpers of the generated serializers and of coroutine scopes.
 */
public final class TimeoutRunner {
    /** Throws MissingFieldException naming the required elements of mask that seen lacks. */
    public static void throwMissing(int seen, int mask, SerialDescriptor descriptor) {
        // e.g. seen 0b01 and mask 0b11 report the element at index 1 as missing.
        PluginExceptionsKt.throwMissingFieldException(seen, mask, descriptor);
    }

    /** A scope under the owner's: its job is a child of the owner's, cancelled apart from it. */
    public static LayerScope createScope(ParserProvider owner) {
        CoroutineContext context = owner.getCoroutineContext();
        // Job(parent) makes a child: cancelling the owner's job cancels it, while its own cancel
        // leaves the owner running; with no parent job it is a root.
        CoroutineContext scopeContext = context.plus(JobKt.Job((Job) context.get(Job.Key)));
        return () -> scopeContext;
    }
}
