package app.launcher;

/**
 * Takes the changes made to a list: items changed, moved, and ranges changed or removed.
 */
public interface ListUpdateTarget {
    /**
     * The item sits between start and count.
     */
    void forwardInsert(int start, Object item, int count);

    void moveItem(int fromIndex, int toIndex);

    void notifyRangeChanged(int start, int count);

    void notifyRangeRemoved(int start, int count);
}
