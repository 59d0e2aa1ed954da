package app.launcher;

/**
 * An adapter told of the changes made to its list.
 */
public interface ItemNotifier {
    /**
     * Ranges here are given as a start and a count, not a start and an end.
     */
    void notifyInserted(int start, Object item, int count);

    void notifyMoved(int fromIndex, int toIndex);

    void notifyRangeChanged(int start, int count);

    void notifyRangeRemoved(int start, int count);
}
