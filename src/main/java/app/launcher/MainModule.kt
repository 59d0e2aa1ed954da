package app.launcher

import org.koin.dsl.module

/** Definitions of the home screen and onboarding. */
object MainModule {
    @JvmStatic
    fun create() = ModuleBuilder(module {
    })
}
