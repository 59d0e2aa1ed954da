package app.launcher;

import org.koin.core.definition.KoinDefinition;

/**
 * A module's entry, as koin's options take it.
 */
public final class Registration {
    public final KoinDefinition<Object> definition;

    public Registration(ModuleBuilder module, ModuleEntry entry) {
        definition = new KoinDefinition<>(module.module, entry.factory);
    }
}
