package app.launcher

import app.ImportContext
import dralalio.launcher.theming.wallpaper.WallpaperImporter
import dralalio.launcher.theming.wallpaper.management.WallpaperCoordinator
import dralalio.launcher.theming.wallpaper.management.WallpaperManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import java.io.File

/** Definitions of wallpapers: the module that WidgetActionFunction's case 15 fills. */
object WallpaperModule {
    @JvmStatic
    fun create() = ModuleBuilder(module {
        single { ThemeFiles(File(androidContext().filesDir, "wallpapers")) }
        single { WallpaperCoordinator(get()) }
        single { WallpaperManager(androidContext(), get(), get()) }
        single { WallpaperImporter(ImportContext(), get()) }
    })
}
