/*
 * Serializes an RgbHexString as its bare string value through the inline-value path, so encoded
 * data carries only the text in the color slot. The Object-typed deserialize and serialize wrap or
 * unwrap the value and pass the work to deserializeValue and serializeValue. Those two methods do
 * the decoding and encoding on the one-element inline descriptor. SharedTheme makes this
 * serializer nullable for its optional color element.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.ColorResolver;
import app.launcher.RgbHexString;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SharedTheme$RgbHexString$$serializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final SharedTheme$RgbHexString$$serializer INSTANCE;

    private SharedTheme$RgbHexString$$serializer() {}

    static {
        // The descriptor is built after INSTANCE because it keeps a reference to this serializer.
        SharedTheme$RgbHexString$$serializer serializer = new SharedTheme$RgbHexString$$serializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor sd = new InlineClassDescriptor(
            "dralalio.launcher.theming.sharing.SharedTheme.RgbHexString", serializer);
        // One element named 'value', matching the single String child listed in childSerializers.
        sd.addElement("value", false);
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
        return new RgbHexString(v);
    }

    public final String deserializeValue(Decoder decoder) {
        // The string must come from the inline decoder returned here, which lets the format handle
        // the wrapper as its inner value.
        Decoder idInline = decoder.decodeInline(descriptor);

        return idInline.decodeString();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RgbHexString obj = (RgbHexString)value;

        serializeValue(encoder, obj.value);
    }

    /**
     * Takes the unwrapped string, so callers holding only the value need no wrapper object. It
     * must stay symmetric with deserializeValue.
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
