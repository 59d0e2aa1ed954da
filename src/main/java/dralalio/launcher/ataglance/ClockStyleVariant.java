/*
 * An enum with no constants, whose companion builds a serializer over its values under the fully
 * qualified serial name.
 */
package dralalio.launcher.ataglance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * The variants of the vertical clock style.
 */
public enum ClockStyleVariant {
    /**
     * Nothing precedes the semicolon, so values() is empty.
     */
    ;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return new EnumSerializer("dralalio.launcher.ataglance.ClockStyleVariant", values());
        }
    }
}
