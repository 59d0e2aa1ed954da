package app.launcher;

/**
 * A setting that a HostTask hands to its host.
 */
public final class TaskConfig {
    /**
     * Set once at construction; final, so it never changes.
     */
    public final int value;

    public TaskConfig(int value) {
        this.value = value;
    }
}
