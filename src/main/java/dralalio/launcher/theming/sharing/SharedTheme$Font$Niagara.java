/*
 * Names a built-in font by its id string and carries the serializer that writes it as a
 * one-element structure under the serial name 'builtin'. Decoding collects the 'id' element and
 * marks bit 1 in a seen mask. The constructor refuses to build the object when that bit is absent.
 * Equality and hashing depend only on fontId.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.ColorResolver;
import app.launcher.Delay;
import app.launcher.Font;
import app.launcher.PendingIntentFormatter;
import app.launcher.TimeoutRunner;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SharedTheme$Font$Niagara implements Font {
    public static final Companion Companion = new Companion();

    public final String fontId;

    /**
     * Unlike the file variant, the id comes first and the mask second, and deserialize must keep
     * that argument order. Example: an input with no 'id' leaves seen1 = 0, so 0 & 1 = 0 fails the
     * check and construction stops at throwMissing or at the throw null after it.
     */
    public SharedTheme$Font$Niagara(String fontId, int seen1) {
        if (1 != (seen1 & 1)) {
            TimeoutRunner.throwMissing(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fontId = fontId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is enough here because the class is final, so no subclass can make equals
        // asymmetric.
        if (!(other instanceof SharedTheme$Font$Niagara)) {
            return false;
        }

        SharedTheme$Font$Niagara o = (SharedTheme$Font$Niagara)other;

        return Delay.equalValues(fontId, o.fontId);
    }

    @Override
    public final int hashCode() {
        return fontId.hashCode();
    }

    @Override
    public final String toString() {
        return PendingIntentFormatter.concat3("Niagara(fontId=", fontId, ")");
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
            // 'builtin' is also the serial name of the built-in icon pack. Each sealed serializer
            // checks names only among its own subclasses, so the two never clash.
            PluginGeneratedSerialDescriptor sd = new PluginGeneratedSerialDescriptor("builtin", serializer, 1);
            sd.addElement("id", false);
            descriptor = sd;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SharedTheme$Font$Niagara deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String str = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // Loops until the decoder reports DECODE_DONE. A format that sends no elements
                // ends with i = 0, which the constructor rejects.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // A repeated 'id' keeps the last value, and bit 1 stays set either way.
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            return new SharedTheme$Font$Niagara(str, i);
        }

        /**
         * Writes the id every time, since it has no default.
         */
        public final void serialize(Encoder encoder, SharedTheme$Font$Niagara value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, value.fontId);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped KSerializer entry point to the typed overload; a value of
            // another type fails here with ClassCastException.
            serialize(encoder, (SharedTheme$Font$Niagara) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ColorResolver.NO_SERIALIZERS;
        }
    }
}
