package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One parameter of an expression function; a var-arg one takes the rest of the values.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
    String name();

    /**
     * Defaults to false. A var-arg parameter takes the remaining values, so it belongs last.
     */
    boolean isVarArg() default false;
}
