package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts coroutines.
 */
public final class CoroutineLauncher {
    /**
     * kotlinx's launch in its default-arguments form: bit 1 of defaults leaves the context empty,
     * bit 2 starts the block at once (CoroutineStart.DEFAULT); else start is a CoroutineStart ordinal.
     */
    public static Job launch(ParserProvider scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // With bit 2 clear, start indexes CoroutineStart.values(), and an index out of range
        // throws. defaults 3 ignores both context and start.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }
}
