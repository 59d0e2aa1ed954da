package app.launcher;

/** Marks a class as a suspend function. */
public interface SuspendFunction {
}
