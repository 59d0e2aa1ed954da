/*
 * Builds the polymorphic serializer for Wallpaper with three concrete kinds: image bytes, a theme
 * name and a wallpaper collection id. The Niagara kinds appear here as direct leaves and reuse the
 * same serializers as SharedTheme$Wallpaper$Niagara$Companion. As a result, their discriminators
 * 'theme' and 'collection' are the same under both serializers.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.Wallpaper;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class SharedTheme$Wallpaper$Companion {
    public static final SharedTheme$Wallpaper$Companion companion = new SharedTheme$Wallpaper$Companion();

    public final KSerializer serializer() {
        KClass kclass = JvmClassMappingKt.getKotlinClass(Wallpaper.class);
        KClass[] subclasses = {
            JvmClassMappingKt.getKotlinClass(SharedTheme$Wallpaper$File.class),
            JvmClassMappingKt.getKotlinClass(SharedTheme$Wallpaper$Niagara$Theme.class),
            JvmClassMappingKt.getKotlinClass(SharedTheme$Wallpaper$Niagara$WallpaperCollection.class)
        };
        // The entry order must match the subclasses array above, position by position, or a kind
        // would be paired with the wrong serializer.
        KSerializer[] serializers = {
            SharedTheme$Wallpaper$File.$serializer.INSTANCE,
            SharedTheme$Wallpaper$Niagara$Theme.$serializer.INSTANCE,
            SharedTheme$Wallpaper$Niagara$WallpaperCollection.$serializer.INSTANCE
        };

        Annotation[] classAnn = new Annotation[0];

        return new SealedClassSerializer("dralalio.launcher.theming.sharing.SharedTheme.Wallpaper",
            kclass, subclasses, serializers, classAnn);
    }
}
