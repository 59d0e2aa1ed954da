package app.launcher;

/**
 * Holds a command spec.
 */
public final class ProviderWrapper {
    public final CommandSpec spec;

    public ProviderWrapper(CommandSpec spec) {
        this.spec = spec;
    }
}
