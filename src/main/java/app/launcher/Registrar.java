package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.dsl.OptionDSLKt;

/**
 * Applies a definition's options (none when null), indexing the types they bind.
 */
public final class Registrar {
    private Registrar() {
    }

    public static void register(Registration registration, Function1<? super BeanDefinition<Object>, Unit> options) {
        OptionDSLKt.onOptions(registration.definition, options);
    }
}
