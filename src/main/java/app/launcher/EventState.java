package app.launcher;

/**
 * An event and whether it has been handled, so that it is handled once.
 */
public final class EventState {
    /**
     * Starts false; once set, later readers skip the event.
     */
    public boolean handled;
}
