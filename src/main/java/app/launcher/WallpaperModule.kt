package app.launcher

import org.koin.dsl.module

/** Definitions of wallpapers: the singles of WidgetActionFunction's case 15. */
object WallpaperModule {
    @JvmStatic
    fun create() = ModuleBuilder(module { WidgetActionFunction(15).invoke(this) })
}
