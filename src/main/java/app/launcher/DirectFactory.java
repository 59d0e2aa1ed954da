/*
 * A Koin definition that builds a new instance on each call and picks the class by the id given at
 * construction; the scope and parameters go unused.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Makes the type of each of ModuleRegistry's DirectFactory definitions, one case per number, from the scope.
 */
public final class DirectFactory implements Function2<Scope, ParametersHolder, Object> {
    private final int id;

    public DirectFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (id) {
            case 0:
                return new BlurAnimatorFactory();
            case 1:
                return new TextAnimatorFactory();
            case 2:
                return new RendererAnimatorFactory();
            case 3:
                return new ViewBlurFactory();
            // Ids 0 to 3 each pick their own factory; any other id, negatives included, gives a
            // SearchProvider.
            default:
                return new SearchProvider();
        }
    }
}
