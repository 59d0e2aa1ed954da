package app.launcher

import org.koin.core.module.Module

/** A Koin module with the modules that it includes. */
class ModuleBuilder(@JvmField val module: Module = Module()) {
    @JvmField
    val includedModules = ArrayList<ModuleBuilder>()

    /** This module and every module it includes, in order, as startKoin takes them. */
    val modules: List<Module>
        get() = listOf(module) + includedModules.flatMap { it.modules }
}
