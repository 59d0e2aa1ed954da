package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends one-way calls to a remote binder under its interface descriptor.
 */
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A parcel that starts with the interface token. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // Must come first: the receiver checks the token before reading any arguments.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the parcel as call code, without waiting for an answer, and recycles it. */
    public void transact(Parcel data, int code) {
        try {
            // One-way: no reply is wanted, so the reply parcel is null.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            // Recycled even when the call throws; callers must not reuse data afterwards.
            data.recycle();
        }
    }
}
