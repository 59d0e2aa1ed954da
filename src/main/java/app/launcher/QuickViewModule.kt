package app.launcher

import org.koin.dsl.module

/** Definitions of the quick view. */
object QuickViewModule {
    @JvmStatic
    fun create() = ModuleBuilder(module {
    })
}
