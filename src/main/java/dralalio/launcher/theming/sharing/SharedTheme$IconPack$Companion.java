/*
 * Builds the polymorphic serializer for the shared-theme IconPack: a pack named by package, a
 * built-in pack named by id, or the system icons. Subclasses and serializers are parallel arrays
 * matched by position. The system case is a single instance with no fields, so an ObjectSerializer
 * handles it under the name 'system' and always yields SharedTheme$IconPack$System.INSTANCE when
 * decoding.
 */
package dralalio.launcher.theming.sharing;

import dralalio.launcher.theming.sharing.SharedTheme.IconPack;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SharedTheme$IconPack$Companion {
    public static final SharedTheme$IconPack$Companion companion = new SharedTheme$IconPack$Companion();

    public final KSerializer serializer() {
        KClass kclass = JvmClassMappingKt.getKotlinClass(IconPack.class);
        KClass[] subclasses = {
            JvmClassMappingKt.getKotlinClass(SharedTheme$IconPack$External.class),
            JvmClassMappingKt.getKotlinClass(SharedTheme$IconPack$Niagara.class),
            JvmClassMappingKt.getKotlinClass(SharedTheme$IconPack$System.class)
        };
        // The discriminator names across the three entries are 'external', 'builtin' and 'system',
        // and they must stay distinct within this serializer.
        KSerializer serializer3 = new ObjectSerializer(
            "system", SharedTheme$IconPack$System.INSTANCE, new Annotation[0]);
        KSerializer[] serializers = {
            SharedTheme$IconPack$External.$serializer.INSTANCE,
            SharedTheme$IconPack$Niagara.$serializer.INSTANCE,
            serializer3
        };

        Annotation[] classAnn = new Annotation[0];

        return new SealedClassSerializer("dralalio.launcher.theming.sharing.SharedTheme.IconPack",
            kclass, subclasses, serializers, classAnn);
    }
}
