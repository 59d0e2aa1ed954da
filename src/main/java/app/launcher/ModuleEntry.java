package app.launcher;

import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;

/**
 * A definition as a module holds it: the koin instance factory that makes its type.
 */
public final class ModuleEntry {
    public final InstanceFactory<Object> factory;

    /** A plain factory entry: the binding is made anew at each lookup. */
    public ModuleEntry(Binding binding) {
        // Kind.Factory inside a FactoryInstanceFactory means nothing is cached, and each lookup
        // makes a new instance.
        this(new FactoryInstanceFactory<>(binding.toDefinition(Kind.Factory)));
    }

    public ModuleEntry(InstanceFactory<Object> factory) {
        this.factory = factory;
    }
}
