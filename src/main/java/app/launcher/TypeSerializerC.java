package app.launcher;

/**
 * The encoder of TypeKeyC.
 */
public final class TypeSerializerC implements RegistryOption {
    /**
     * The single instance; the private constructor keeps any other from being made.
     */
    public static final TypeSerializerC instance = new TypeSerializerC();

    private TypeSerializerC() {
    }
}
