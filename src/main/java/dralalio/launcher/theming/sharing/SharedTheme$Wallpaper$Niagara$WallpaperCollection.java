/*
 * Refers to a wallpaper from a collection by wallpaperId and serializes it under the serial name
 * 'collection' with one required key, 'id'. Decoding sets bit 1 in a seen mask when 'id' is read.
 * If it was not read, the constructor calls TimeoutRunner.throwMissing. As a NiagaraWallpaper it
 * is listed in the NiagaraWallpaper sealed serializer and also directly in the Wallpaper one.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.ColorResolver;
import app.launcher.Delay;
import app.launcher.NiagaraWallpaper;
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

public final class SharedTheme$Wallpaper$Niagara$WallpaperCollection implements NiagaraWallpaper {
    public static final Companion Companion = new Companion();

    public final String wallpaperId;

    /**
     * seen1 is the decoded-element mask from deserialize, and the required mask is 1. Example:
     * seen1 = 1 passes since 1 & 1 = 1. seen1 = 0 fails and reaches throwMissing, and the throw
     * null after it ensures no object is returned.
     */
    public SharedTheme$Wallpaper$Niagara$WallpaperCollection(String wallpaperId, int seen1) {
        if (1 != (seen1 & 1)) {
            TimeoutRunner.throwMissing(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.wallpaperId = wallpaperId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // null and other classes give false; since the class is final, instanceof cannot let a
        // subclass in.
        if (!(other instanceof SharedTheme$Wallpaper$Niagara$WallpaperCollection)) {
            return false;
        }

        SharedTheme$Wallpaper$Niagara$WallpaperCollection o = (SharedTheme$Wallpaper$Niagara$WallpaperCollection)other;

        return Delay.equalValues(wallpaperId, o.wallpaperId);
    }

    @Override
    public final int hashCode() {
        // Uses only wallpaperId, the one field equals compares.
        return wallpaperId.hashCode();
    }

    @Override
    public final String toString() {
        return PendingIntentFormatter.concat3("WallpaperCollection(wallpaperId=", wallpaperId, ")");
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
            // 'collection' is this kind's discriminator in both sealed serializers that list it,
            // so changing it alters how earlier encoded themes decode.
            PluginGeneratedSerialDescriptor sd = new PluginGeneratedSerialDescriptor("collection", serializer, 1);
            // The key is 'id' while the field is wallpaperId; only the descriptor name reaches the
            // data.
            sd.addElement("id", false);
            descriptor = sd;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The serializer at index 0 is the String one, matching the single element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SharedTheme$Wallpaper$Niagara$WallpaperCollection deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String str = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // The loop runs until DECODE_DONE, so elements may come in any order, and an empty
                // structure leaves the mask at 0.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        // Only index 0 exists in this descriptor; any other index throws
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // Validity rests on the mask i, not on whether str is non-null.
            return new SharedTheme$Wallpaper$Niagara$WallpaperCollection(str, i);
        }

        public final void serialize(Encoder encoder, SharedTheme$Wallpaper$Niagara$WallpaperCollection value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // There is no default, so the id is encoded every time.
            beginStructure.encodeStringElement(descriptor, 0, value.wallpaperId);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SharedTheme$Wallpaper$Niagara$WallpaperCollection) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ColorResolver.NO_SERIALIZERS;
        }
    }
}
