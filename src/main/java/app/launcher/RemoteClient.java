package app.launcher;

/**
 * The client that remote calls are made through.
 */
public interface RemoteClient extends RemoteCaller {
}
