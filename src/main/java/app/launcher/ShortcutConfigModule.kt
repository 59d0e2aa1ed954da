package app.launcher

import org.koin.dsl.module

/** Definitions of the shortcut configuration. */
object ShortcutConfigModule {
    /**
     * JvmStatic lets Java call create without going through INSTANCE.
     */
    @JvmStatic
    fun create() = ModuleBuilder(module {
    })
}
