/*
 * Listens for telephony display info changes and passes the host a code. The code is 10 when the
 * override network type is NR NSA or NR advanced, else 5.
 */
package app.launcher;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Tells the host whether the phone is on 5G non-standalone (type 10) or 4G (type 5).
 */
public final class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final TelephonyCallbackHost host;

    public TelephonyCallbackAdapter(TelephonyCallbackHost host) {
        this.host = host;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        // Any other override type, including none, maps to 5.
        boolean is5gNsa = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        host.updateNetworkType(is5gNsa ? 10 : 5);
    }
}
