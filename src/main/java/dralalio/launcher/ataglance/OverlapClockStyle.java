package dralalio.launcher.ataglance;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * The style of the overlapping at-a-glance clock.
 */
public interface OverlapClockStyle {
    Companion Companion = new Companion();

    final class Companion {
        /** Picks the serializer of each style by its serial name. */
        public KSerializer serializer() {
            // Decoding works only for subclasses registered polymorphically in the serializers
            // module; an unknown serial name fails.
            return new PolymorphicSerializer(JvmClassMappingKt.getKotlinClass(OverlapClockStyle.class));
        }
    }
}
