package app.launcher;

/**
 * The serializer of a map, made of its key and value serializers.
 */
public final class DualSerializer {
    public final Object keySerializer;
    public final Object valueSerializer;

    public DualSerializer(Object keySerializer, Object valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }
}
