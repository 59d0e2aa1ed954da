package app.launcher;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * A definition of the root scope: the type it is looked up by, its qualifier, how it is made, and its
 * koin Kind counted from 1 (1 a single instance).
 */
public final class Binding {
    public final KClass<?> type;
    public final Qualifier qualifier;
    public final Function2<Scope, ParametersHolder, Object> definition;
    public final Kind kind;

    public Binding(KClass<?> type, Qualifier qualifier, Function2<Scope, ParametersHolder, Object> definition, int kind) {
        this.type = type;
        this.qualifier = qualifier;
        this.definition = definition;
        // Counted from 1: kind 1 takes Kind.values()[0]; 0 or too large throws
        // ArrayIndexOutOfBoundsException.
        this.kind = Kind.values()[kind - 1];
    }

    /** The koin definition, of the given kind. */
    public BeanDefinition<Object> toDefinition(Kind kind) {
        // Always in the root scope with no secondary types; the kind comes from the argument, not
        // the field.
        return new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), type, qualifier, definition, kind,
                Collections.emptyList());
    }
}
