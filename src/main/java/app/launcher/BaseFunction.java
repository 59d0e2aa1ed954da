package app.launcher;

/**
 * An expression function whose arguments are numbers.
 */
public abstract class BaseFunction {
    /**
     * Receives the evaluated number arguments; the varargs may be empty.
     */
    public abstract NumberValue sqrt(Evaluation context, CallToken parameters, NumberValue... args);
}
