package app.launcher;

/**
 * How a widget task runs: how many refreshes, and the time before each.
 */
public final class TaskState {
    /**
     * Not checked: zero or less means TaskRunner makes no refreshes.
     */
    public final int repeats;
    public final long intervalMillis;

    public TaskState(int repeats, long intervalMillis) {
        this.repeats = repeats;
        this.intervalMillis = intervalMillis;
    }
}
