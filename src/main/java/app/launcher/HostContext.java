package app.launcher;

/**
 * What a sheet host lends the sheets built for it: the environment their binders read.
 */
public final class HostContext {
    /**
     * Held as Object, so readers must know its actual type.
     */
    public final Object environment;

    public HostContext(Object environment) {
        this.environment = environment;
    }
}
