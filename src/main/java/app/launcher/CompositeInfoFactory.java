package app.launcher;

/**
 * Asks its factories in turn.
 */
public final class CompositeInfoFactory implements InfoFactory {
    /**
     * Public and mutable; array order is the order asked.
     */
    public InfoFactory[] factories;
}
