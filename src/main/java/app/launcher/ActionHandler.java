package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback; being a Kotlin function, it can be handed to Kotlin APIs that take lambdas.
 */
public interface ActionHandler extends Function1<Object, Object> {
}
