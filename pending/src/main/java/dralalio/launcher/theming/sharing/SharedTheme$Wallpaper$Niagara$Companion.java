package dralalio.launcher.theming.sharing;

import app.launcher.JvmClassMapping;
import app.launcher.KClass;
import app.launcher.KClassRef;
import app.launcher.NiagaraWallpaper;
import app.launcher.SealedClassSerializer;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class SharedTheme$Wallpaper$Niagara$Companion {
    public static final SharedTheme$Wallpaper$Niagara$Companion companion = new SharedTheme$Wallpaper$Niagara$Companion();

    /**
     * Serializer for the nested wallpaper subtypes only, covering theme and collection but not
     * file. The arrays are paired by position, and each call builds a new instance.
     */
    public final KSerializer serializer() {
        KClass kclass = JvmClassMapping.kotlinClass(NiagaraWallpaper.class);
        KClassRef[] subclasses = {
            JvmClassMapping.kotlinClass(SharedTheme$Wallpaper$Niagara$Theme.class),
            JvmClassMapping.kotlinClass(SharedTheme$Wallpaper$Niagara$WallpaperCollection.class)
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
