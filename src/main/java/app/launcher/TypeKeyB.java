package app.launcher;

/**
 * A message class that has an encoder in SerializerRegistry.
 */
public final class TypeKeyB {
}
