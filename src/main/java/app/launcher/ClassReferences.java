package app.launcher;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

/**
 * The Kotlin classes that koin keys its definitions by.
 */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static <T> KClass<T> of(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }

    /** The scope's instance of type. */
    public static <T> T get(Scope scope, Class<T> type) {
        // Koin's get with no qualifier and no parameters: the type's plain, unnamed definition.
        return scope.get(of(type), null, null);
    }
}
