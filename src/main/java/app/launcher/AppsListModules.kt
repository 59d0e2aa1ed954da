package app.launcher

import org.koin.dsl.module

/** Definitions of the apps list. */
object AppsListModules {
    /**
     * Static for Java callers; each call builds a new module that declares no definitions.
     */
    @JvmStatic
    fun create() = ModuleBuilder(module {
    })
}
