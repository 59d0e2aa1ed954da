package app.launcher;

import java.util.Map;

/**
 * An encoder registry: the encoders of message classes, those of plain value classes, and the
 * fallback for any other class.
 */
public final class RegistryModule {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final RegistryOption fallback;
    public final int kind;

    public RegistryModule(Map objectEncoders, Map valueEncoders, RegistryOption fallback, int kind) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.kind = kind;
    }
}
