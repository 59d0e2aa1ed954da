package app.launcher;

/**
 * Something whose resources are released when done.
 */
public interface Releasable {
    void release();
}
