package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Shared constants of the serializers, and colours.
 */
public final class ColorResolver {
    /** The type-parameter serializers of a class that has no type parameters. */
    public static final KSerializer[] NO_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** The colour resource's value. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Same as getColor; ContextCompat resolves the colour resource against the context's current
     * theme.
     */
    public static int resolveColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
