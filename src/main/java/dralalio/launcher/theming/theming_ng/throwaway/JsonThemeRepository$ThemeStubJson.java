/*
 * Holds seven theme settings as an immutable value type, and converts it to and from
 * kotlinx.serialization structures. The nested $serializer builds a seven-element descriptor once:
 * the first three elements are required, and the last four are optional. deserialize sets a bit in
 * a mask for each element it reads, and the constructor uses that mask both to reject missing
 * required fields and to fill defaults for absent optional ones. serialize skips an optional
 * element whose value equals that same default, unless the encoder asks for defaults, so skipped
 * values decode back unchanged. Companion returns the shared serializer.
 */
package dralalio.launcher.theming.theming_ng.throwaway;

import app.launcher.CollectionJoiner;
import app.launcher.DataClassSupport;
import app.launcher.DefaultFonts;
import app.launcher.StringBuilderCloser;
import app.launcher.StringBuilderOpener;
import app.launcher.StringConcat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class JsonThemeRepository$ThemeStubJson {
    public static final Companion Companion = new Companion();
    public final String themeId;
    public final String wallpaperId;
    public final String iconPackPackageName;
    public final String fontId;
    public final boolean preferHybridMode;
    /**
     * Boxed so the value can be null, which is what it becomes when the element is absent.
     */
    public final Integer themeColorOverride;
    public final String atAGlanceStyleUuid;

    // seen is a bit mask of the fields read from the serialized form; the first three are required,
    // the rest fall back to their defaults when absent
    public JsonThemeRepository$ThemeStubJson(int seen, String themeId, String wallpaperId, String iconPackPackageName,
            String fontId, boolean preferHybridMode, Integer themeColorOverride, String atAGlanceStyleUuid) {
        // Only the three lowest bits are required: themeId (1), wallpaperId (2) and
        // iconPackPackageName (4). E.g. seen = 69 (binary 1000101) gives 69 & 7 = 5, so the
        // missing wallpaperId fails decoding even though atAGlanceStyleUuid was read.
        // iconPackPackageName must be present, but its value may be null.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // The helper throws; this line only ends the branch for the compiler.
            throw null;
        }
        this.themeId = themeId;
        this.wallpaperId = wallpaperId;
        this.iconPackPackageName = iconPackPackageName;
        // With bit 8 clear, the font id is rebuilt as "fnt_" followed by DefaultFonts.names joined
        // with underscores. serialize computes the same string to decide whether to omit the
        // element, so an omitted fontId decodes back to the written value only if
        // DefaultFonts.names reads the same at both times.
        if ((seen & 8) == 0) {
            this.fontId = StringConcat.concat("fnt_",
                    CollectionJoiner.joinToString(DefaultFonts.names, "_", null, null,
                    null, 62));
        } else {
            this.fontId = fontId;
        }
        // Bits 0x10, 0x20 and 0x40 work the same way: a missing element yields false or null, the
        // very values serialize treats as default and may skip.
        if ((seen & 0x10) == 0) {
            this.preferHybridMode = false;
        } else {
            this.preferHybridMode = preferHybridMode;
        }
        if ((seen & 0x20) == 0) {
            this.themeColorOverride = null;
        } else {
            this.themeColorOverride = themeColorOverride;
        }
        if ((seen & 0x40) == 0) {
            this.atAGlanceStyleUuid = null;
            // Returning early keeps the final field from being assigned a second time below.
            return;
        }
        this.atAGlanceStyleUuid = atAGlanceStyleUuid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonThemeRepository$ThemeStubJson)) {
            return false;
        }
        JsonThemeRepository$ThemeStubJson json = (JsonThemeRepository$ThemeStubJson) o;
        if (!Intrinsics.areEqual(themeId, json.themeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(wallpaperId, json.wallpaperId)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconPackPackageName, json.iconPackPackageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(fontId, json.fontId)) {
            return false;
        }
        if (preferHybridMode != json.preferHybridMode) {
            return false;
        }
        if (!Intrinsics.areEqual(themeColorOverride, json.themeColorOverride)) {
            return false;
        }
        if (!Intrinsics.areEqual(atAGlanceStyleUuid, json.atAGlanceStyleUuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, using 0 for
        // a null nullable field; wallpaperId and fontId are folded in through combineHash with the
        // running hash and 31. themeId alone is hashed with no null check.
        int hash = themeId.hashCode() * 31;
        int withWallpaper = DataClassSupport.combineHash(wallpaperId, hash, 31);
        String iconPackPackageName = this.iconPackPackageName;
        int withIconPack = (withWallpaper + (iconPackPackageName == null ? 0 : iconPackPackageName.hashCode())) * 31;
        int withHybrid = (DataClassSupport.combineHash(fontId, withIconPack, 31)
                + (preferHybridMode ? 1231 : 1237)) * 31;
        Integer themeColorOverride = this.themeColorOverride;
        int withColor = (withHybrid + (themeColorOverride == null ? 0 : themeColorOverride.hashCode())) * 31;
        String atAGlanceStyleUuid = this.atAGlanceStyleUuid;
        return withColor + (atAGlanceStyleUuid != null ? atAGlanceStyleUuid.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The literal labels show the text lists every field in declaration order as name=value
        // pairs, opening with "ThemeStubJson(" and closing with ")".
        StringBuilder builder = StringBuilderOpener.open("ThemeStubJson(themeId=",
                themeId, ", wallpaperId=", wallpaperId, ", iconPackPackageName=");
        DataClassSupport.appendPairs(builder, iconPackPackageName, ", fontId=", fontId,
                ", preferHybridMode=");
        return StringBuilderCloser.close(builder.append(preferHybridMode).append(", themeColorOverride=")
                .append(themeColorOverride).append(", atAGlanceStyleUuid="), atAGlanceStyleUuid, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements; their order fixes the indices 0 to 6 that deserialize switches on
            // and serialize writes to.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.theming_ng.throwaway.JsonThemeRepository.ThemeStubJson",
                    INSTANCE, 7);
            serialDescriptor.addElement("themeId", false);
            serialDescriptor.addElement("wallpaperId", false);
            serialDescriptor.addElement("iconPackPackageName", false);
            // true marks this and the next three elements as optional, so input may omit them and
            // the constructor substitutes defaults.
            serialDescriptor.addElement("fontId", true);
            serialDescriptor.addElement("preferHybridMode", true);
            serialDescriptor.addElement("themeColorOverride", true);
            serialDescriptor.addElement("atAGlanceStyleUuid", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices 2, 5 and 6 get nullable wrappers so those elements can hold null; each
            // position in the returned array lines up with the descriptor index of the same
            // number.
            KSerializer iconPackSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer colorSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer glanceStyleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, iconPackSerializer, stringSerializer,
                    BooleanSerializer.INSTANCE, colorSerializer, glanceStyleSerializer};
        }

        @Override
        public final JsonThemeRepository$ThemeStubJson deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String themeId = null;
            String wallpaperId = null;
            String iconPackPackageName = null;
            String fontId = null;
            Integer themeColorOverride = null;
            String atAGlanceStyleUuid = null;
            int running = 1;
            int seen = 0;
            boolean preferHybridMode = false;
            // Elements may arrive in any order; each one sets its own bit in seen, and a repeated
            // element overwrites the earlier local value.
            while (running != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        running = 0;
                        continue;
                    case 0:
                        themeId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        wallpaperId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The current local is passed as the previous-value argument, so a
                        // repeated element is decoded with the earlier value available to the
                        // decoder.
                        iconPackPackageName = (String) input.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, iconPackPackageName);
                        seen |= 4;
                        continue;
                    case 3:
                        fontId = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        preferHybridMode = input.decodeBooleanElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        themeColorOverride = (Integer) input.decodeNullableSerializableElement(descriptor, 5,
                                IntSerializer.INSTANCE, themeColorOverride);
                        seen |= 0x20;
                        continue;
                    case 6:
                        atAGlanceStyleUuid = (String) input.decodeNullableSerializableElement(descriptor, 6,
                                StringSerializer.INSTANCE, atAGlanceStyleUuid);
                        seen |= 0x40;
                        continue;
                    default:
                        // An index outside 0 to 6 is not part of this descriptor, so decoding
                        // aborts.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask goes in with the raw locals; absent optional fields still hold their
            // initial null or false here, and the constructor replaces them from the mask.
            return new JsonThemeRepository$ThemeStubJson(seen, themeId, wallpaperId, iconPackPackageName, fontId,
                    preferHybridMode, themeColorOverride, atAGlanceStyleUuid);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JsonThemeRepository$ThemeStubJson json) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String themeId = json.themeId;
            String atAGlanceStyleUuid = json.atAGlanceStyleUuid;
            Integer themeColorOverride = json.themeColorOverride;
            boolean preferHybridMode = json.preferHybridMode;
            String fontId = json.fontId;
            // The three required elements are always written; iconPackPackageName is written even
            // when it is null, through the nullable path.
            output.encodeStringElement(descriptor, 0, themeId);
            output.encodeStringElement(descriptor, 1, json.wallpaperId);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, json.iconPackPackageName);
            // optional fields are only written when they differ from their defaults
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(fontId,
                    "fnt_" + CollectionJoiner.joinToString(DefaultFonts.names, "_",
                    null, null, null, 62))) {
                output.encodeStringElement(descriptor, 3, fontId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || preferHybridMode) {
                output.encodeBooleanElement(descriptor, 4, preferHybridMode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || themeColorOverride != null) {
                output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, themeColorOverride);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || atAGlanceStyleUuid != null) {
                output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, atAGlanceStyleUuid);
            }
            // Closes the structure after all elements, optional ones included, have been handled.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed overload; any other type fails the
            // cast.
            serialize(encoder, (JsonThemeRepository$ThemeStubJson) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the singleton, so all callers share one serializer and descriptor.
            return $serializer.INSTANCE;
        }
    }
}
