package app.launcher;

import java.util.concurrent.Executor;

/**
 * Keeps the mobile network type that the telephony callbacks report.
 */
public final class TelephonyCallbackHost {
    public final Executor executor;
    /**
     * Zero until the first update arrives; written by the callback, not volatile.
     */
    public int networkType;

    public TelephonyCallbackHost(Executor executor) {
        this.executor = executor;
    }

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
