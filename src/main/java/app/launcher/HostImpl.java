package app.launcher;

/**
 * A host whose tasks are posted to its thread; holds the config they set last.
 */
public final class HostImpl implements Host {
    public final TaskPosterImpl poster;
    /**
     * Null until a host task of kind 4 sets it.
     */
    public TaskConfig config;

    public HostImpl(TaskPosterImpl poster) {
        this.poster = poster;
    }
}
