package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A value made by its initializer on first use, once.
 */
public final class LazyValue {
    private final Lazy value;

    public LazyValue(ValueSupplier initializer) {
        // Kotlin's default lazy is synchronized, so the initializer runs once even across threads.
        value = LazyKt.lazy(initializer::provide);
    }

    public Object getValue() {
        return value.getValue();
    }
}
