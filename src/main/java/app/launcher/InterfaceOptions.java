package app.launcher;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.dsl.OptionDSLKt;

/**
 * Options of ModuleRegistry's definitions, one per number: binds the interfaces that a definition's
 * type is looked up by, where it has some.
 */
public final class InterfaceOptions implements Function1<BeanDefinition<Object>, Unit> {
    private final int id;

    public InterfaceOptions(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke(BeanDefinition<Object> definition) {
        // Only definition 13 gets bindings: it can then also be looked up as Pipeline or
        // ThemedIconSource. Other ids leave the definition as it is.
        if (id == 13) {
            OptionDSLKt.binds(definition,
                    Arrays.asList(ClassReferences.of(Pipeline.class), ClassReferences.of(ThemedIconSource.class)));
        }
        return Unit.INSTANCE;
    }
}
