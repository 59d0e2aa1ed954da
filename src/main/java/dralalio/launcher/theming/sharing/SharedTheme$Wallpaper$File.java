/*
 * Carries a wallpaper image as raw bytes inside a shared theme, together with the serializer that
 * writes it as a one-element structure named 'file' with the key 'data'. Decoding marks bit 1 in a
 * seen mask once the bytes arrive. The constructor refuses to build the object without them.
 * equals, hashCode and toString work on array content, since plain arrays compare and print by
 * identity.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.ColorResolver;
import app.launcher.PendingIntentFormatter;
import app.launcher.TimeoutRunner;
import app.launcher.Wallpaper;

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

public final class SharedTheme$Wallpaper$File implements Wallpaper {
    public static final Companion Companion = new Companion();

    public final byte[] imageData;

    /**
     * The mask comes first here, then the bytes, and deserialize passes (i, bArr) in that order.
     * Example: a structure with no 'data' leaves seen1 = 0, and 0 & 1 = 0, so throwMissing runs
     * and the throw null after it prevents a half-built object.
     */
    public SharedTheme$Wallpaper$File(int seen1, byte[] imageData) {
        if (1 != (seen1 & 1)) {
            TimeoutRunner.throwMissing(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imageData = imageData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Null or any other class fails this exact class test, which for a final class agrees with
        // instanceof.
        Class otherClass = other != null ? other.getClass() : null;
        if (!SharedTheme$Wallpaper$File.class.equals(otherClass)) {
            return false;
        }

        SharedTheme$Wallpaper$File o = (SharedTheme$Wallpaper$File)other;
        // Compares by content, so two wallpapers with equal bytes in separate arrays are equal.
        return Arrays.equals(imageData, o.imageData);
    }

    @Override
    public final int hashCode() {
        // Content hash, consistent with the Arrays.equals test in equals.
        return Arrays.hashCode(imageData);
    }

    @Override
    public final String toString() {
        // Prints every byte of the image, so the string grows with the image size.
        return PendingIntentFormatter.concat3("File(imageData=", Arrays.toString(imageData), ")");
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
            // 'file' is also the serial name of the Font file kind. Each sealed hierarchy checks
            // names only among its own kinds, so the two do not clash.
            PluginGeneratedSerialDescriptor sd = new PluginGeneratedSerialDescriptor("file", serializer, 1);
            sd.addElement("data", false);
            descriptor = sd;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The byte array goes through ByteArraySerializer as a serializable element rather
            // than a primitive, which is why decoding uses decodeSerializableElement.
            return new KSerializer[]{ByteArraySerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SharedTheme$Wallpaper$File deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            byte[] bArr = null;
            boolean z = true;
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The earlier array, null on first sight, is passed as the old value, and
                    // whatever the decoder returns is stored.
                    bArr = (byte[]) beginStructure.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, bArr);
                    i |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            return new SharedTheme$Wallpaper$File(i, bArr);
        }

        public final void serialize(Encoder encoder, SharedTheme$Wallpaper$File value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, value.imageData);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SharedTheme$Wallpaper$File) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ColorResolver.NO_SERIALIZERS;
        }
    }
}
