package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Small Kotlin runtime helpers.
 */
public final class Delay {
    private Delay() {
    }

    /**
     * Null-safe equals: two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equalValues(Object a, Object b) {
        return areEqual(a, b);
    }

    /**
     * A lazy value made by the initializer on first use. mode is the LazyThreadSafetyMode's
     * ordinal plus one (2 is PUBLICATION).
     */
    public static Lazy lazy(int mode, ValueSupplier initializer) {
        // mode 1 gives SYNCHRONIZED, 2 PUBLICATION, 3 NONE; 0 or above 3 throws
        // ArrayIndexOutOfBoundsException.
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer::provide);
    }

    /** Suspends for the given milliseconds, for callers that pass their continuation. */
    public static Object wait(long millis, Continuation<? super Unit> continuation) {
        // Returns COROUTINE_SUSPENDED while waiting; a zero or negative delay returns at once.
        return DelayKt.delay(millis, continuation);
    }
}
