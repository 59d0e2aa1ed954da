package app.launcher;

/**
 * The encoder of SerializerRegistry.
 */
public final class RegistrySerializer implements RegistryOption {
    public static final RegistrySerializer instance = new RegistrySerializer();

    private RegistrySerializer() {
    }
}
