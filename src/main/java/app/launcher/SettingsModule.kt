package app.launcher

import org.koin.dsl.module

/** Definitions of the settings screens. */
object SettingsModule {
    /**
     * Lets Java call SettingsModule.create() directly; the module block is empty, so it adds no
     * definitions.
     */
    @JvmStatic
    fun create() = ModuleBuilder(module {
    })
}
