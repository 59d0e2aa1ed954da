package app.launcher;

/**
 * A message output: writes field tags, and wrapper is the writer that message schemas write to.
 */
public abstract class ProtoOutput {
    public Object wrapper;

    public abstract void writeTag(int fieldNumber, int wireType);
}
