package app.launcher;

/**
 * Timed entries kept in order of their start; the entry shown at a time can be looked up.
 */
public interface EntryList {
    /** Adds the entry; true when it is the one shown at time. */
    boolean insertEntry(Entry entry, long time);

    BaseImmutableList getEntryAt(long time);

    /** Drops the entries that have ended by time. */
    void discardBefore(long time);

    /**
     * Drops every entry, ended or not.
     */
    void clear();
}
