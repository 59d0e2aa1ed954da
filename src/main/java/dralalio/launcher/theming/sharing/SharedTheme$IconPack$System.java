/*
 * Stands for the system icons and has no fields, so the one shared INSTANCE is used everywhere.
 * Any two instances are equal and share a fixed hash code, which keeps equals and hashCode
 * consistent. serializer() returns the value of the lazy KSerializer held in serializerDelegate,
 * which is built on first request.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.Delay;
import app.launcher.ValueProvider;

import dralalio.launcher.theming.sharing.SharedTheme.IconPack;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SharedTheme$IconPack$System implements IconPack {
    public static final SharedTheme$IconPack$System INSTANCE = new SharedTheme$IconPack$System();

    public static final Object serializerDelegate =
        Delay.lazy(2, new ValueProvider(26));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedTheme$IconPack$System)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1639398201;
    }

    public final KSerializer serializer() {
        return (KSerializer)((Lazy)serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "System";
    }
}
