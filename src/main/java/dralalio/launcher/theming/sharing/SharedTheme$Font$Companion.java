/*
 * Builds the polymorphic serializer for Font, whose two kinds are a font file embedded as bytes
 * and a built-in font named by id. The subclass array and the serializer array are parallel, so
 * entry n of one must pair with entry n of the other. The SealedClassSerializer picks the kind by
 * each subclass serializer's serial name, 'file' or 'builtin', and a new one is built on each
 * call.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.Font;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class SharedTheme$Font$Companion {
    public static final SharedTheme$Font$Companion companion = new SharedTheme$Font$Companion();

    public final KSerializer serializer() {
        KClass kclass = JvmClassMappingKt.getKotlinClass(Font.class);
        KClass[] subclasses = {
            JvmClassMappingKt.getKotlinClass(SharedTheme$Font$File.class), JvmClassMappingKt.getKotlinClass(SharedTheme$Font$Niagara.class)
        };
        KSerializer[] serializers = {
            SharedTheme$Font$File.$serializer.INSTANCE, SharedTheme$Font$Niagara.$serializer.INSTANCE
        };

        Annotation[] classAnn = new Annotation[0];

        return new SealedClassSerializer("dralalio.launcher.theming.sharing.SharedTheme.Font",
            kclass, subclasses, serializers, classAnn);
    }
}
