package dralalio.launcher.theming.sharing;

import app.launcher.Font;
import app.launcher.JvmClassMapping;
import app.launcher.KClass;
import app.launcher.KClassRef;
import app.launcher.SealedClassSerializer;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class SharedTheme$Font$Companion {
    public static final SharedTheme$Font$Companion companion = new SharedTheme$Font$Companion();

    /**
     * Polymorphic serializer for fonts. The subclasses and serializers arrays are paired by
     * position, so reordering one without the other pairs a type with the wrong serializer. Each
     * call builds a new instance.
     */
    public final KSerializer serializer() {
        KClass kclass = JvmClassMapping.kotlinClass(Font.class);
        KClassRef[] subclasses = {
            JvmClassMapping.kotlinClass(SharedTheme$Font$File.class), JvmClassMapping.kotlinClass(SharedTheme$Font$Niagara.class)
        };
        KSerializer[] serializers = {
            SharedTheme$Font$File.$serializer.INSTANCE, SharedTheme$Font$Niagara.$serializer.INSTANCE
        };

        Annotation[] classAnn = new Annotation[0];

        return new SealedClassSerializer("dralalio.launcher.theming.sharing.SharedTheme.Font",
            kclass, subclasses, serializers, classAnn);
    }
}
