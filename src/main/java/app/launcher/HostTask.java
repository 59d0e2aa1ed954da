package app.launcher;

/**
 * A host's task, by kind: 4 hands the config to the host.
 */
public final class HostTask implements Runnable {
    private final int kind;
    private final TaskConfig config;
    private final HostImpl host;

    public HostTask(int kind, TaskConfig config, HostImpl host) {
        this.kind = kind;
        this.config = config;
        this.host = host;
    }

    @Override
    public void run() {
        // Only kind 4 exists; any other kind fails when run, not when constructed.
        if (kind != 4) {
            throw new IllegalStateException("no task " + kind);
        }
        host.config = config;
    }
}
