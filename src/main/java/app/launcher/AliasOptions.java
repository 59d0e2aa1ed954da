package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;

/**
 * Options of ModuleRegistry's definitions numbered 23 to 29 (the drawer's parts and LauncherSettings):
 * none of those types is looked up by an alias, so each leaves its definition as it is.
 */
public final class AliasOptions implements Function1<BeanDefinition<Object>, Unit> {
    public AliasOptions(int id) {
    }

    @Override
    public Unit invoke(BeanDefinition<Object> definition) {
        // Leaves the definition unchanged; the constructor's id isn't kept, so every instance
        // behaves alike.
        return Unit.INSTANCE;
    }
}
