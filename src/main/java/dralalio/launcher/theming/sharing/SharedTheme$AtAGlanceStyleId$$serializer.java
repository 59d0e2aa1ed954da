/*
 * Maps an AtAGlanceStyleId to and from a bare string through kotlinx.serialization's inline-value
 * path, so encoded data holds only the id text. deserialize and serialize wrap or unwrap the value
 * and pass the work to deserializeValue and serializeValue, which open an inline decoder or
 * encoder on the shared descriptor and read or write one string. SharedTheme passes this INSTANCE
 * for its optional ataglance element.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.AtAGlanceStyleId;
import app.launcher.ColorResolver;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SharedTheme$AtAGlanceStyleId$$serializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final SharedTheme$AtAGlanceStyleId$$serializer INSTANCE;

    private SharedTheme$AtAGlanceStyleId$$serializer() {}

    static {
        // The instance is created before the descriptor because the descriptor keeps a reference
        // to this serializer.
        SharedTheme$AtAGlanceStyleId$$serializer serializer = new SharedTheme$AtAGlanceStyleId$$serializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor sd = new InlineClassDescriptor(
            "dralalio.launcher.theming.sharing.SharedTheme.AtAGlanceStyleId", serializer);
        // The single element 'uuidString' mirrors the one String field, so childSerializers must
        // list exactly one matching serializer.
        sd.addElement("uuidString", false);
        descriptor = sd;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            StringSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String v = deserializeValue(decoder);
        return new AtAGlanceStyleId(v);
    }

    public final String deserializeValue(Decoder decoder) {
        // decodeInline lets the format treat the wrapper as its inner value, and the string must
        // be read from the returned decoder, not the original one.
        Decoder idInline = decoder.decodeInline(descriptor);

        return idInline.decodeString();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AtAGlanceStyleId obj = (AtAGlanceStyleId)value;

        serializeValue(encoder, obj.uuidString);
    }

    /**
     * Takes the unwrapped id, so callers holding only the string need no wrapper object. It must
     * stay symmetric with deserializeValue.
     */
    public final void serializeValue(Encoder encoder, String value) {
        Encoder idInline = encoder.encodeInline(descriptor);

        idInline.encodeString(value);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return ColorResolver.NO_SERIALIZERS;
    }
}
