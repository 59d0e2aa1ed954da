package app.launcher;

/**
 * The serializer of a list, made of its element serializer.
 */
public final class ContainerSerializer {
    public final Object elementSerializer;

    public ContainerSerializer(Object elementSerializer) {
        this.elementSerializer = elementSerializer;
    }
}
