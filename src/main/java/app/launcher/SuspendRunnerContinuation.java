/*
 * Holds the suspended state for SuspendRunner.run: the result, a label, a started flag and the
 * host. invokeSuspend records the incoming result, sets the top bit of label, and re-enters run on
 * the host with null, false and this continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunnerContinuation extends ContinuationImpl {
    public boolean started;
    public final SuspendRunner host;
    public int label;
    public Object result;

    public SuspendRunnerContinuation(SuspendRunner host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.run(null, false, this);
    }
}
