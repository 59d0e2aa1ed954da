package app.launcher;

import kotlin.coroutines.Continuation;

/** A started async job whose result a hand-written coroutine awaits with its own continuation. */
public final class Deferred {
    private final kotlinx.coroutines.Deferred<?> deferred;

    public Deferred(kotlinx.coroutines.Deferred<?> deferred) {
        this.deferred = deferred;
    }

    /** Takes the continuation as an Object, so Kotlin sees a plain call, not a suspend one. */
    @SuppressWarnings("unchecked")
    public Object await(Object continuation) {
        // Returns COROUTINE_SUSPENDED while the job is not done; the caller is resumed with the
        // result later.
        return deferred.await((Continuation<Object>) continuation);
    }
}
