/*
 * An annotation kept at runtime and placed on types that names one argument of an expression
 * function.
 */
package app.launcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares an expression function's argument.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FunctionArgument {
    String name();

    /**
     * This is false wherever the annotation leaves it out.
     */
    boolean nonNegative() default false;
}
