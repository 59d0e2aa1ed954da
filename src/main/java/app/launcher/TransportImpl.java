package app.launcher;

import android.os.IBinder;

/**
 * The proxy of the remote service that calls go to.
 */
public final class TransportImpl extends BinderProxy {
    /**
     * Hands remote and descriptor to the superclass; adds nothing of its own.
     */
    public TransportImpl(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
