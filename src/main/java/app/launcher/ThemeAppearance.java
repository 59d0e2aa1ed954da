/*
 * An enum with no constants. Its companion builds a new EnumSerializer over values(), under a
 * fixed serial name, on every serializer() call.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * The appearance a theme gives.
 */
public enum ThemeAppearance {
    ;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return new EnumSerializer("dralalio.launcher.themes.ThemeAppearance", values());
        }
    }
}
