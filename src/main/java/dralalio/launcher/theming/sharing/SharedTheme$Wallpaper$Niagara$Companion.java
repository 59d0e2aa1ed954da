/*
 * Builds the polymorphic serializer for NiagaraWallpaper, the narrower family that holds only the
 * theme and collection wallpapers. The subclass and serializer arrays are matched by index, and
 * the serial names 'theme' and 'collection' select the kind. The same two leaf serializers are
 * also registered in the wider Wallpaper serializer, so both serializers use the same
 * discriminators for these two kinds.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.NiagaraWallpaper;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class SharedTheme$Wallpaper$Niagara$Companion {
    public static final SharedTheme$Wallpaper$Niagara$Companion companion = new SharedTheme$Wallpaper$Niagara$Companion();

    public final KSerializer serializer() {
        KClass kclass = JvmClassMappingKt.getKotlinClass(NiagaraWallpaper.class);
        KClass[] subclasses = {
            JvmClassMappingKt.getKotlinClass(SharedTheme$Wallpaper$Niagara$Theme.class),
            JvmClassMappingKt.getKotlinClass(SharedTheme$Wallpaper$Niagara$WallpaperCollection.class)
        };
        KSerializer[] serializers = {
            SharedTheme$Wallpaper$Niagara$Theme.$serializer.INSTANCE,
            SharedTheme$Wallpaper$Niagara$WallpaperCollection.$serializer.INSTANCE
        };

        Annotation[] classAnn = new Annotation[0];

        return new SealedClassSerializer("dralalio.launcher.theming.sharing.SharedTheme.Wallpaper.Niagara",
            kclass, subclasses, serializers, classAnn);
    }
}
