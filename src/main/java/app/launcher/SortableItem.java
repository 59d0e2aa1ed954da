/*
 * Something with an integer priority and a name, read through two getters.
 */
package app.launcher;

public interface SortableItem {
    int getPriority();

    String getName();
}
