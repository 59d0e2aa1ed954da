/*
 * Holds the JSON encoding settings as they were given at construction; both maps are kept by
 * reference, so later changes to them show through.
 */
package app.launcher;

import java.util.Map;

/**
 * How objects become JSON: see JsonEncoder.
 */
public final class SerializerConfig {
    public final Map<Class<?>, ValueMapper> objectEncoders;
    public final Map<Class<?>, ValueMapper> valueEncoders;
    public final ValueMapper fallbackEncoder;
    public final boolean ignoreNullValues;

    public SerializerConfig(Map<Class<?>, ValueMapper> objectEncoders, Map<Class<?>, ValueMapper> valueEncoders,
            ValueMapper fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
