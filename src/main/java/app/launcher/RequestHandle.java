package app.launcher;

import android.net.ConnectivityManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Undoes a registration: removes the callback, and the monitor from the system once no callback is left.
 */
public final class RequestHandle implements Function0<Unit> {
    private final ResultCallback callback;
    private final ConnectivityManager manager;
    private final NetworkStateMonitor monitor;

    public RequestHandle(ResultCallback callback, ConnectivityManager manager, NetworkStateMonitor monitor, int kind) {
        this.callback = callback;
        this.manager = manager;
        this.monitor = monitor;
    }

    @Override
    public Unit invoke() {
        synchronized (NetworkStateMonitor.lock) {
            NetworkStateMonitor.callbacks.remove(callback);
            if (NetworkStateMonitor.callbacks.isEmpty()) {
                manager.unregisterNetworkCallback(monitor);
            }
        }
        return Unit.INSTANCE;
    }
}
