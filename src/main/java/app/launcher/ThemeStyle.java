/*
 * An enum without constants. Its companion returns a fresh EnumSerializer, under a fixed serial
 * name, from every serializer() call.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * The style of a theme.
 */
public enum ThemeStyle {
    ;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return new EnumSerializer("dralalio.launcher.themes.ThemeStyle", values());
        }
    }
}
