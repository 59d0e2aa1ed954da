package app.launcher;

/**
 * Where a presenter shows its sheets.
 */
public final class HostConfig {
    /**
     * The context the presenter's sheets are shown in.
     */
    public final HostContext context;

    public HostConfig(HostContext context) {
        this.context = context;
    }
}
