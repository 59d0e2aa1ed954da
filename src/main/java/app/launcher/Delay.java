package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Small Kotlin runtime helpers.
 */
public final class Delay {
    public static boolean equalValues(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * A lazy value made by the initializer on first use. mode is the LazyThreadSafetyMode's
     * ordinal plus one (2 is PUBLICATION).
     */
    public static Lazy lazy(int mode, ValueSupplier initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer::provide);
    }
}
