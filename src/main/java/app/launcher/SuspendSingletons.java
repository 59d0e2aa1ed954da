package app.launcher;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspend call returns when it has suspended. */
public final class SuspendSingletons {
    /**
     * Compare by identity: any other return value is the call's finished result.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendSingletons() {
    }
}
