package app.launcher;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * The kinds of pro licence; serial names "lifetime" and "yearly".
 */
public enum ProLicenseType {
    LIFETIME,
    YEARLY;

    public static final Companion Companion = new Companion();

    private static final Lazy cachedSerializer = Delay.lazy(2, new ValueProvider(12));

    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
