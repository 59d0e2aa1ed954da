package app.launcher;

/** Told when the time source moves on. */
public interface TimeChangeListener {
    /**
     * Called after SystemTimeSource has stored the new time.
     */
    void onChanged();
}
