package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Shared constants of the serializers.
 */
public final class ColorResolver {
    /** The type-parameter serializers of a class that has no type parameters. */
    public static final KSerializer[] NO_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
