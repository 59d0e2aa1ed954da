/*
 * Reports to each registered callback whether the default network satisfies that callback's
 * NetworkRequest. registerRequest stores the callback and registers this object for
 * default-network updates when the first entry arrives. It then answers at once from cached or
 * freshly fetched capabilities. After that, onCapabilitiesChanged and onLost push results to every
 * stored callback. All static state is guarded by lock, and callbacks run while the lock is held.
 */
package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final NetworkStateMonitor instance;
    public static final Object lock;
    /** Callback mapped to a request */
    public static final LinkedHashMap<ActionHandler, NetworkRequest> callbacks;
    /** Capabilities are fetched on the first registration and cached afterwards */
    public static boolean hasCachedCapabilities;
    public static NetworkCapabilities cachedCapabilities;

    static {
        instance = new NetworkStateMonitor();
        lock = new Object();
        callbacks = new LinkedHashMap<>();
    }

    public final RequestHandle registerRequest(ConnectivityManager manager, NetworkRequest request, ResultCallback callback) {
        synchronized (lock) {
            // The platform registration happens only on the move from an empty map to a non-empty
            // one, so one system callback serves every stored entry.
            boolean wasEmpty = callbacks.isEmpty();
            // The map is keyed by callback, so registering the same callback again replaces its
            // request while keeping its original position.
            callbacks.put(callback, request);
            if (wasEmpty) {
                LoggerHolder.get();
                manager.registerDefaultNetworkCallback(this);
            }
            LoggerHolder.get();

            // Check current state with a snapshot
            NetworkCapabilities currentCapabilities;
            // The manager is queried only when nothing has been cached yet. After that, the stored
            // snapshot is reused, including a null one left by onLost.
            if (hasCachedCapabilities) {
                currentCapabilities = cachedCapabilities;
            } else {
                currentCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                cachedCapabilities = currentCapabilities;
                hasCachedCapabilities = true;
            }
            // A request satisfied by the snapshot gets SATISFIED, and any other result is a
            // RequestFailure with code 7, which is the same code used on loss.
            callback.invoke(request.canBeSatisfiedBy(currentCapabilities)
                    ? RequestResult.SATISFIED : new RequestFailure(7));
        }
        return new RequestHandle(callback, manager, this, 1);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        LoggerHolder.get();
        synchronized (lock) {
            cachedCapabilities = networkCapabilities;
            for (Map.Entry<ActionHandler, NetworkRequest> entry : callbacks.entrySet()) {
                // Each callback is told again on every change, even when its own result has not
                // changed.
                entry.getKey().invoke(entry.getValue().canBeSatisfiedBy(networkCapabilities)
                        ? RequestResult.SATISFIED : new RequestFailure(7));
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        LoggerHolder.get();
        synchronized (lock) {
            cachedCapabilities = null;
            for (ActionHandler callback : callbacks.keySet()) {
                callback.invoke(new RequestFailure(7));
            }
        }
    }
}
