package app.launcher;

/**
 * The fallback encoder, for classes that have none of their own.
 */
public final class RegistryOptions implements RegistryOption {
    public static final RegistryOption defaultOption = new RegistryOptions();

    private RegistryOptions() {
    }
}
