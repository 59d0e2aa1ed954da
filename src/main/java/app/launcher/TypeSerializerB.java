package app.launcher;

/**
 * The encoder of TypeKeyB.
 */
public final class TypeSerializerB implements RegistryOption {
    /**
     * The single instance; the private constructor keeps any other from being made.
     */
    public static final TypeSerializerB instance = new TypeSerializerB();

    private TypeSerializerB() {
    }
}
