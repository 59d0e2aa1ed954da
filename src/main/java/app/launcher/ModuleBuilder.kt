package app.launcher

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module

/** A Koin module with the modules that it includes. */
class ModuleBuilder(@JvmField val module: Module = Module()) {
    /**
     * JvmField exposes the list as a plain field to Java callers.
     */
    @JvmField
    val includedModules = ArrayList<ModuleBuilder>()

    /** This module and every module it includes, in order, as startKoin takes them. */
    val modules: List<Module>
        get() = listOf(module) + includedModules.flatMap { it.modules }

    /** Indexes the entry under its type, replacing an entry of the same type and qualifier. */
    @OptIn(KoinInternalApi::class)
    fun add(entry: ModuleEntry) = module.indexPrimaryType(entry.factory)
}
