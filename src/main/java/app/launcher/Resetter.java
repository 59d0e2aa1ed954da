package app.launcher;

/**
 * Takes the breadcrumb sink to use from now on.
 */
public interface Resetter {
    void setConfig(BreadcrumbSink config);
}
