/*
 * An enum with no constants, whose serializer is built once, lazily, and then shared.
 */
package app.launcher;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * The errors of a data takeout request.
 */
public enum TakeoutRequestError {
    ;

    public static final Companion Companion = new Companion();

    private static final Lazy cachedSerializer = Delay.lazy(2, new ValueProvider(29));

    public static final class Companion {
        public KSerializer serializer() {
            // After the first call, each call returns that same cached instance.
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
