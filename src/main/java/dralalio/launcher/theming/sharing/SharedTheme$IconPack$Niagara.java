/*
 * Names a built-in icon pack by identifier and serializes it under the serial name 'builtin' as a
 * structure with the single key 'id', the same shape the built-in font uses. The constructor
 * checks the seen-element mask from decoding, so no object is built without its identifier.
 * equals, hashCode and toString all rest on the identifier field.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.ColorResolver;
import app.launcher.Delay;
import app.launcher.PendingIntentFormatter;
import app.launcher.TimeoutRunner;

import dralalio.launcher.theming.sharing.SharedTheme.IconPack;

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

public final class SharedTheme$IconPack$Niagara implements IconPack {
    public static final Companion Companion = new Companion();

    public final String identifier;

    /**
     * seen1 must have bit 1 set, the mark deserialize adds after reading 'id'. Example: an empty
     * structure decodes with seen1 = 0, so the test 1 != 0 holds. throwMissing then receives the
     * seen mask, the required mask 1 and this class's descriptor.
     */
    public SharedTheme$IconPack$Niagara(String identifier, int seen1) {
        if (1 != (seen1 & 1)) {
            TimeoutRunner.throwMissing(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any value that is not an instance, including null, is unequal; the class is final, so
        // instanceof cannot admit a subclass.
        if (!(other instanceof SharedTheme$IconPack$Niagara)) {
            return false;
        }

        SharedTheme$IconPack$Niagara o = (SharedTheme$IconPack$Niagara)other;

        return Delay.equalValues(identifier, o.identifier);
    }

    @Override
    public final int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public final String toString() {
        return PendingIntentFormatter.concat3("Niagara(identifier=", identifier, ")");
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
            // Shares the serial name 'builtin' with the built-in font. They never meet in one
            // sealed serializer, so the discriminators stay unique within each.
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
        public final SharedTheme$IconPack$Niagara deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String str = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // The format drives the element order, and the loop ends only on DECODE_DONE.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        // Any index beyond 0 cannot belong to this one-element descriptor.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // Passes the mask last, matching this constructor's (identifier, seen1) order.
            return new SharedTheme$IconPack$Niagara(str, i);
        }

        public final void serialize(Encoder encoder, SharedTheme$IconPack$Niagara value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // The identifier has no default, so it is written every time.
            beginStructure.encodeStringElement(descriptor, 0, value.identifier);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value; a value of another type fails here with ClassCastException.
            serialize(encoder, (SharedTheme$IconPack$Niagara) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ColorResolver.NO_SERIALIZERS;
        }
    }
}
