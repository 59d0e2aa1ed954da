/*
 * Makes the wallpaper objects for Koin. kind is fixed per instance and selects one case. Several
 * cases depend on each other through the scope. Case 14's importer needs the WallpaperManager,
 * which the default case makes. The manager needs the coordinator from case 19. The coordinator
 * needs WallpaperThemeController, which SingletonFactory id 16 makes.
 */
package app.launcher;

import static app.launcher.ClassReferences.get;

import android.content.Context;

import app.ImportContext;

import dralalio.launcher.theming.WallpaperThemeController;
import dralalio.launcher.theming.wallpaper.WallpaperImporter;
import dralalio.launcher.theming.wallpaper.management.WallpaperCoordinator;
import dralalio.launcher.theming.wallpaper.management.WallpaperManager;
import dralalio.launcher.theming.wallpaper.management.WallpaperRotation;

import java.io.File;

import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The definitions of the wallpaper module's singles (WidgetActionFunction case 15), merged into
 * one class; kind says which instance it makes.
 */
public final class SingletonVisitor implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public SingletonVisitor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (kind) {
            case 14:
                // A fresh ImportContext is made on each call; only the manager comes from the
                // scope.
                return new WallpaperImporter(new ImportContext(), get(scope, WallpaperManager.class));
            case 15:
                return new WallpaperRepository();
            case 16:
                return new WallpaperSettingsStore();
            case 17:
                // The cache directory is "wallpapers" inside the app's files directory.
                return new WallpaperCache(new File(ModuleExtKt.androidContext(scope).getFilesDir(), "wallpapers"));
            case 18:
                return new WallpaperDownloader();
            case 19:
                return new WallpaperCoordinator(get(scope, WallpaperThemeController.class));
            case 20:
                return new WallpaperRotation();
            case 21:
                return new WallpaperApplier();
            case 22:
                return new WallpaperPalette();
            // Any kind outside 14 to 22 lands here and makes a WallpaperManager.
            default:
                Context context = ModuleExtKt.androidContext(scope);
                return new WallpaperManager(context, get(scope, WallpaperCoordinator.class), get(scope, ParserProvider.class));
        }
    }
}
