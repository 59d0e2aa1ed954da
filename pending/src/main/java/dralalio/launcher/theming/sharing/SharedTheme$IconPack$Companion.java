package dralalio.launcher.theming.sharing;

import app.launcher.IconPack;
import app.launcher.JvmClassMapping;
import app.launcher.KClass;
import app.launcher.KClassRef;
import app.launcher.ObjectSerializer;
import app.launcher.SealedClassSerializer;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class SharedTheme$IconPack$Companion {
    public static final SharedTheme$IconPack$Companion companion = new SharedTheme$IconPack$Companion();

    /**
     * Polymorphic serializer for icon packs, with the two arrays paired by position. Each call
     * builds a new instance.
     */
    public final KSerializer serializer() {
        KClass kclass = JvmClassMapping.kotlinClass(IconPack.class);
        KClassRef[] subclasses = {
            JvmClassMapping.kotlinClass(SharedTheme$IconPack$External.class),
            JvmClassMapping.kotlinClass(SharedTheme$IconPack$Niagara.class),
            JvmClassMapping.kotlinClass(SharedTheme$IconPack$System.class)
        };
        // The system pack is a singleton. Its object serializer, named "system", writes no fields
        // and decodes to INSTANCE.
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
