package app.launcher;

/**
 * Gives its supplier's value to whoever asks for the entry's class.
 */
public final class SerializerProvider {
    public final ValueSupplier supplier;
    public final Object qualifier;

    /** defaults is the mask of the arguments left at their defaults. */
    public SerializerProvider(ValueSupplier supplier, Object qualifier, int defaults) {
        // defaults is accepted but not stored; only supplier and qualifier are kept.
        this.supplier = supplier;
        this.qualifier = qualifier;
    }
}
