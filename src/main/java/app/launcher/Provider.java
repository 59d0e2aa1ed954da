package app.launcher;

/**
 * Gives a value on request.
 */
public interface Provider {
    Object get();
}
