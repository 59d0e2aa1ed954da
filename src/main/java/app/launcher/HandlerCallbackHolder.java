/*
 * Pairs a Handler with the PostedCallback meant for it, plus a public pending flag that starts
 * false and is not changed by this class.
 */
package app.launcher;

import android.os.Handler;

public final class HandlerCallbackHolder {

    public final Handler handler;
    public final PostedCallback callback;
    public boolean pending;

    public HandlerCallbackHolder(Handler handler, PostedCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
