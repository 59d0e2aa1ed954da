/*
 * A single-method interface for objects that can be told to invalidate.
 */
package app.launcher;

public interface Invalidatable {
    void invalidate();
}
