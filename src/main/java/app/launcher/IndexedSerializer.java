/*
 * A kotlinx.serialization serializer that writes a string as a plain string primitive and reads it
 * back the same way. The kind only names the descriptor, so serializers of different kinds encode
 * identically but carry different serial names.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of a request or report field, chosen by kind; the field is written as a string.
 */
public final class IndexedSerializer implements KSerializer<String> {
    public final int kind;
    private final SerialDescriptor descriptor;

    public IndexedSerializer(int kind) {
        this.kind = kind;
        // The serial name includes the kind, e.g. kind 3 gives app.launcher.IndexedSerializer.3,
        // keeping each kind's descriptor distinct.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("app.launcher.IndexedSerializer." + kind,
                PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        encoder.encodeString(value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
