package app.launcher;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.dsl.OptionDSLKt;

/**
 * Options of ModuleRegistry's definitions, one per number: binds the further type that a definition's
 * type is looked up by, where it has one.
 */
public final class BindingOptions implements Function1<BeanDefinition<Object>, Unit> {
    private final int id;

    public BindingOptions(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke(BeanDefinition<Object> definition) {
        // Numbers without a case get no further type; only 2 and 29 add one.
        switch (id) {
            case 2:
                // Definition 2 can then also be looked up as ScreenRegistryHost.
                OptionDSLKt.binds(definition, Collections.singletonList(ClassReferences.of(ScreenRegistryHost.class)));
                break;
            case 29:
                OptionDSLKt.binds(definition, Collections.singletonList(ClassReferences.of(ThemeAppearanceSource.class)));
                break;
        }
        return Unit.INSTANCE;
    }
}
