package app.launcher;

/**
 * Something that can go back to its first state.
 */
public interface Resettable {
    void reset();
}
