/*
 * Holds a font shared inside a theme as a name plus the raw font bytes, and carries its own
 * serializer. Decoding reads the 'name' and 'data' elements in any order and records each in a bit
 * mask. It hands that mask to the constructor, which rejects the object unless both bits are set.
 * Equality, hashing and toString treat the byte array by content rather than by reference, because
 * plain arrays compare by identity.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.ColorResolver;
import app.launcher.Delay;
import app.launcher.Font;
import app.launcher.PendingIntentFormatter;
import app.launcher.TimeoutRunner;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SharedTheme$Font$File implements Font {
    public static final Companion Companion = new Companion();

    public final String fontName;
    public final byte[] fontData;

    /**
     * seen1 is the mask of decoded elements, with bit 1 for the name and bit 2 for the data. Both
     * are required, so the mask must contain 3. Example: seen1 = 1 (data missing) gives 1 & 3 = 1,
     * not 3, so TimeoutRunner.throwMissing is called, and the throw null after it ends
     * construction even if that call returns.
     */
    public SharedTheme$Font$File(int seen1, String fontName, byte[] fontData) {
        if (3 != (seen1 & 3)) {
            TimeoutRunner.throwMissing(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fontName = fontName;
        this.fontData = fontData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        Class otherClass = other != null ? other.getClass() : null;
        // Uses an exact class match rather than instanceof; for a final class the two agree. A
        // null other yields a null class, which fails the check.
        if (!SharedTheme$Font$File.class.equals(otherClass)) {
            return false;
        }

        SharedTheme$Font$File o = (SharedTheme$Font$File)other;
        return Delay.equalValues(fontName, o.fontName) &&
            Arrays.equals(fontData, o.fontData);
    }

    @Override
    public final int hashCode() {
        // Combines the name hash and the array content hash with the multiplier 31, consistent
        // with equals comparing both fields by value.
        int hash = fontName.hashCode();
        hash = 31 * hash + Arrays.hashCode(fontData);

        return hash;
    }

    @Override
    public final String toString() {
        String str1 = Arrays.toString(fontData);

        return PendingIntentFormatter.concat5("File(fontName=", fontName, ", fontData=", str1, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            $serializer serializer = $serializer.INSTANCE;
            return serializer;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Serial name 'file' is the discriminator the Font sealed serializer writes for this
            // kind. The element order here fixes the indices 0 and 1 used in deserialize and
            // serialize.
            PluginGeneratedSerialDescriptor sd = new PluginGeneratedSerialDescriptor("file", serializer, 2);
            sd.addElement("name", false);
            sd.addElement("data", false);
            descriptor = sd;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SharedTheme$Font$File deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String str = null;
            byte[] bArr = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // The format decides the order in which elements arrive. A repeated element
                // overwrites the earlier value, and any index other than 0 or 1 throws
                // UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The previous array, null on first sight, is passed as the old value, and
                    // whatever the decoder returns is what gets stored.
                    bArr = (byte[]) beginStructure.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, bArr);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor);
            return new SharedTheme$Font$File(i, str, bArr);
        }

        public final void serialize(Encoder encoder, SharedTheme$Font$File value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, value.fontName);
            beginStructure.encodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, value.fontData);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SharedTheme$Font$File) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ColorResolver.NO_SERIALIZERS;
        }
    }
}
