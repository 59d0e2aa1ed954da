package dralalio.launcher.theming.sharing;

import app.launcher.JvmClassMapping;
import app.launcher.KClass;
import app.launcher.KClassRef;
import app.launcher.SealedClassSerializer;
import app.launcher.Wallpaper;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class SharedTheme$Wallpaper$Companion {
    public static final SharedTheme$Wallpaper$Companion companion = new SharedTheme$Wallpaper$Companion();

    /**
     * Polymorphic serializer for wallpapers. The two nested subtypes are listed directly, so all
     * three serial names must differ: "file", "theme" and "collection". The arrays are paired by
     * position, and each call builds a new instance.
     */
    public final KSerializer serializer() {
        KClass kclass = JvmClassMapping.kotlinClass(Wallpaper.class);
        KClassRef[] subclasses = {
            JvmClassMapping.kotlinClass(SharedTheme$Wallpaper$File.class),
            JvmClassMapping.kotlinClass(SharedTheme$Wallpaper$Niagara$Theme.class),
            JvmClassMapping.kotlinClass(SharedTheme$Wallpaper$Niagara$WallpaperCollection.class)
        };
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
