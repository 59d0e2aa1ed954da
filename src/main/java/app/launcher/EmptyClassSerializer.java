package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The serializer of a class that has no serialized properties: it writes an empty structure and
 * reads one back as a new instance; any element in it fails the read.
 */
public abstract class EmptyClassSerializer implements KSerializer<Object> {
    private final SerialDescriptor descriptor;

    protected EmptyClassSerializer(String serialName) {
        descriptor = new PluginGeneratedSerialDescriptor(serialName, null, 0);
    }

    protected abstract Object create();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Writes an empty structure, for example {} in JSON, whatever the value is.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // With zero elements, the first index must be DECODE_DONE; any element index reported
        // throws UnknownFieldException.
        int index = structure.decodeElementIndex(descriptor);
        if (index != CompositeDecoder.DECODE_DONE) {
            throw new UnknownFieldException(index);
        }
        // The structure is closed before create, so the decoder stands after it.
        structure.endStructure(descriptor);
        return create();
    }
}
