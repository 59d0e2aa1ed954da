/*
 * Pairs a theme id string with a long value as an immutable value type, and converts it to and
 * from kotlinx.serialization structures. The nested $serializer singleton owns a two-element
 * descriptor built once in its static block. Its deserialize reads the elements in whatever order
 * the decoder reports them, records each one in a bit mask, and passes that mask to the
 * constructor, which rejects input lacking either field. Its serialize writes both elements in
 * index order. Companion hands out the same serializer instance to every caller.
 */
package dralalio.launcher.theming.theming_ng.throwaway;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class JsonAppliedThemeRepository$AppliedThemeJson {
    public static final Companion Companion = new Companion();
    public final String themeId;
    public final long appliedOn;

    // seen is a bit mask of the fields read from the serialized form; both are required
    public JsonAppliedThemeRepository$AppliedThemeJson(int seen, long appliedOn, String themeId) {
        // Both bits must be set, 1 for themeId and 2 for appliedOn; e.g. seen = 1 gives 1 & 3 = 1,
        // not 3, so input carrying only themeId fails here.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The helper throws, so this statement only tells the compiler the branch ends; the
            // final fields are never assigned on this path.
            throw null;
        }
        this.themeId = themeId;
        this.appliedOn = appliedOn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonAppliedThemeRepository$AppliedThemeJson)) {
            return false;
        }
        JsonAppliedThemeRepository$AppliedThemeJson json = (JsonAppliedThemeRepository$AppliedThemeJson) o;
        if (!Intrinsics.areEqual(themeId, json.themeId)) {
            return false;
        }
        return appliedOn == json.appliedOn;
    }

    @Override
    public final int hashCode() {
        // themeId is dereferenced directly here, with no null branch.
        int hash = themeId.hashCode() * 31;
        long value = appliedOn;
        // Folds the high 32 bits into the low ones, the same mix Long.hashCode uses; e.g.
        // appliedOn = 1L << 32 gives 0x100000001, which casts to 1.
        return hash + (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return "AppliedThemeJson(themeId=" + themeId + ", appliedOn=" + appliedOn + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every serialize and deserialize call; the
         * order of addElement calls fixes the indices 0 and 1 used below.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.theming_ng.throwaway.JsonAppliedThemeRepository.AppliedThemeJson",
                    INSTANCE, 2);
            // false marks the element as not optional, so it has no default and must be present in
            // input.
            serialDescriptor.addElement("themeId", false);
            serialDescriptor.addElement("appliedOn", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final JsonAppliedThemeRepository$AppliedThemeJson deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String themeId = null;
            long appliedOn = 0L;
            // running stays 1 until the decoder reports DECODE_DONE; seen collects one bit per
            // element actually read, so a field that never arrives leaves its bit clear and its
            // local at null or 0.
            int running = 1;
            int seen = 0;
            while (running != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0, 1 or DECODE_DONE is an element this
                            // descriptor does not define, so decoding aborts.
                            throw new UnknownFieldException(index);
                        }
                        appliedOn = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    themeId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            input.endStructure(descriptor);
            // The constructor, not this loop, checks the mask and throws if either field was never
            // read.
            return new JsonAppliedThemeRepository$AppliedThemeJson(seen, appliedOn, themeId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JsonAppliedThemeRepository$AppliedThemeJson json) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are written on every call, in index order; neither is optional, so no
            // default check is made.
            output.encodeStringElement(descriptor, 0, json.themeId);
            output.encodeLongElement(descriptor, 1, json.appliedOn);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast with ClassCastException.
            serialize(encoder, (JsonAppliedThemeRepository$AppliedThemeJson) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the singleton, so all callers share one serializer and its one descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
