package app.launcher;

/**
 *  A functional interface for transforming an input into a value.
 */
public interface Transformer {
    /** Transforms the given input. */
    Object transform(TransformInput input);
}
