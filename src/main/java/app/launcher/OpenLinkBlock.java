/*
 * A suspend lambda that calls SuspendingLinkAction.callSuperPerform with its stored action,
 * context and flag. create and invoke each build a fresh copy bound to the new continuation, so
 * label is not shared between runs. invokeSuspend is a two-state machine. In state 0 it makes the
 * call and returns its result, which may be the suspension marker. On resume it rethrows a failure
 * or else passes the result through.
 */
package app.launcher;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of SuspendingLinkAction.perform, run on a dispatcher of its own: performs the action
 * as a plain ActionItem does.
 */
public final class OpenLinkBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SuspendingLinkAction action;
    private final Context context;
    private final boolean z;
    private int label;

    public OpenLinkBlock(SuspendingLinkAction action, Context context, boolean z, Continuation completion, int arity) {
        super(arity, completion);
        this.action = action;
        this.context = context;
        this.z = z;
    }

    @Override
    public Continuation create(Object value, Continuation<?> completion) {
        return new OpenLinkBlock(action, context, z, completion, getArity());
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> completion) {
        return new OpenLinkBlock(action, context, z, completion, getArity()).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Setting label before the call means a resume after suspension takes the return
            // branch instead of calling again.
            label = 1;
            return SuspendingLinkAction.callSuperPerform(action, context, z, this);
        }
        return result;
    }
}
