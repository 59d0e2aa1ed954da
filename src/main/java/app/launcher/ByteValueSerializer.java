/*
 * Adapts a single byte to kotlinx.serialization. deserialize reads it with decodeByte and boxes
 * it, serialize narrows any Number to a byte and writes it with encodeByte, and both use the
 * shared static primitive descriptor.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ByteValueSerializer implements KSerializer {
    public static final ByteValueSerializer instance = new ByteValueSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeByte();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted, and values outside -128..127 keep only their low eight bits, so
        // 300 is written as 44.
        encoder.encodeByte(((Number) value).byteValue());
    }
}
