/*
 * Wraps a remote widget-provider call in a two-argument coroutine block, in one of two modes
 * chosen by variant. Variant 0 calls callRemote and returns a Boolean that reports whether the
 * call finished. Variant 1 calls callRemoteSilently and always returns Unit. create copies the
 * provider and variant into a new instance bound to the given continuation. invoke builds that
 * instance and runs invokeSuspend at once. The first argument is only cast to ParserProvider and
 * is not used any further.
 */
package app.launcher;

import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RemoteCallSuspend extends SuspendBlock implements Function2<Object, Object, Object> {
    public final int variant;
    public final WidgetProviderRef provider;

    public RemoteCallSuspend(WidgetProviderRef provider, Continuation continuation, int variant) {
        // The arity of 2 matches the two parameters that invoke accepts.
        super(2, continuation);
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new RemoteCallSuspend(this.provider, continuation, 0);
            default:
                return new RemoteCallSuspend(this.provider, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        ParserProvider parserProvider = (ParserProvider) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                // Returns invokeSuspend's result as-is, which in this mode is the Boolean success
                // flag.
                return ((RemoteCallSuspend) create(continuation, parserProvider)).invokeSuspend(Unit.INSTANCE);
            default: {
                RemoteCallSuspend remoteCallSuspend = (RemoteCallSuspend) create(continuation, parserProvider);
                Unit unit = Unit.INSTANCE;
                // The result of the silent call is discarded, so this mode always returns Unit.
                remoteCallSuspend.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // Rethrows the exception if obj is a failed Result, before any remote work starts.
                ResultKt.throwOnFailure(obj);
                boolean success = false;
                try {
                    WidgetProviderRef.callRemote(this.provider);
                    success = true;
                } catch (NullPointerException unused) {
                } catch (Exception e) {
                    // A dead or overloaded binder counts as a failed call; anything else propagates.
                    if (!(e.getCause() instanceof TransactionTooLargeException) && !(e.getCause() instanceof DeadObjectException)) {
                        throw e;
                    }
                }
                // Autoboxed into a Boolean, and it is true only when callRemote returned normally.
                return success;
            }
            default:
                ResultKt.throwOnFailure(obj);
                try {
                    WidgetProviderRef.callRemoteSilently(this.provider);
                } catch (NullPointerException unused2) {
                }
                return Unit.INSTANCE;
        }
    }
}
