package app.launcher;

/**
 * A client connected to a remote service.
 */
public interface RemoteCaller {
    /** The service's binder proxy. */
    Object getService();
}
