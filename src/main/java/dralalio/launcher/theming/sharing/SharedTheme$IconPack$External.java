/*
 * Refers to an icon pack by a package name string and serializes as a one-element structure named
 * 'external' with the key 'package'. The decoder tracks which elements arrived in a bit mask. The
 * constructor refuses the object unless bit 1, the package name, is set. Equality and hashing use
 * packageName alone.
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

public final class SharedTheme$IconPack$External implements IconPack {
    public static final Companion Companion = new Companion();

    public final String packageName;

    /**
     * Bit 1 of seen1 records that 'package' was decoded; it is the only element and it is
     * required. Example: seen1 = 1 passes because 1 & 1 = 1. seen1 = 0 triggers throwMissing with
     * required mask 1 and the descriptor, and the throw null after it ensures construction never
     * completes.
     */
    public SharedTheme$IconPack$External(String packageName, int seen1) {
        if (1 != (seen1 & 1)) {
            TimeoutRunner.throwMissing(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedTheme$IconPack$External)) {
            return false;
        }

        SharedTheme$IconPack$External o = (SharedTheme$IconPack$External)other;

        return Delay.equalValues(packageName, o.packageName);
    }

    @Override
    public final int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public final String toString() {
        return PendingIntentFormatter.concat3("External(packageName=", packageName, ")");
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
            // Serial name 'external' is what the IconPack sealed serializer emits as the type
            // discriminator for this class, so renaming it changes how previously encoded data is
            // read.
            PluginGeneratedSerialDescriptor sd = new PluginGeneratedSerialDescriptor("external", serializer, 1);
            // The encoded key is 'package' while the field is packageName; only the descriptor
            // name appears in the data.
            sd.addElement("package", false);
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
        public final SharedTheme$IconPack$External deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String str = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // Reads elements until DECODE_DONE. An index other than 0 does not match this
                // descriptor and throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Decoded as a plain string element; if the key is repeated, the last value is
                    // kept.
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // The mask decides validity, not str: a missing key leaves i = 0, and the constructor
            // throws before the null string is stored.
            return new SharedTheme$IconPack$External(str, i);
        }

        public final void serialize(Encoder encoder, SharedTheme$IconPack$External value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // There is no default, so the package name is written every time.
            beginStructure.encodeStringElement(descriptor, 0, value.packageName);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SharedTheme$IconPack$External) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ColorResolver.NO_SERIALIZERS;
        }
    }
}
