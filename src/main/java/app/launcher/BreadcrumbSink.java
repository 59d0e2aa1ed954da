package app.launcher;

/**
 * Where analytics events go as crash-report breadcrumbs.
 */
public final class BreadcrumbSink {
    /**
     * Set once at construction and never replaced.
     */
    public final CrashCore core;

    public BreadcrumbSink(CrashCore core) {
        this.core = core;
    }
}
