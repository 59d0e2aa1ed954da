package dralalio.launcher.notification;

import android.service.notification.NotificationListenerService;

import app.launcher.NotificationListenerHolder;

/**
 * Reads the notifications; while connected it is the instance NotificationListenerHolder gives.
 */
public class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();

    /** The media session it follows, if any. */
    public Object session;

    @Override
    public void onListenerConnected() {
        NotificationListenerHolder.instance = this;
    }

    @Override
    public void onListenerDisconnected() {
        NotificationListenerHolder.instance = null;
    }

    public static final class Companion {
    }
}
