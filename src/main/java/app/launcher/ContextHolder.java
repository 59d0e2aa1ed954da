package app.launcher;

/**
 * Holds a context for what is made from it.
 */
public final class ContextHolder {
    /**
     * Untyped and mutable; null until something assigns it.
     */
    public Object delegate;
}
