package app.launcher;

/**
 * Writes a message's fields to a writer.
 */
public interface ProtoSchema {
    void writeTo(Object message, Object writer);
}
