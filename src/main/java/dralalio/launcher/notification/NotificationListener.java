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

    /** The connected listener, null while none is. */
    public static NotificationListener current() {
        return NotificationListenerHolder.getInstance();
    }

    /** The state of the media session it follows. */
    public Object getMediaState() {
        // The followed session as it stands; null when none is followed.
        return session;
    }

    @Override
    public void onListenerConnected() {
        // Set on connect and cleared on disconnect, so the holder points here only while
        // connected.
        NotificationListenerHolder.instance = this;
    }

    @Override
    public void onListenerDisconnected() {
        NotificationListenerHolder.instance = null;
    }

    public static final class Companion {
    }
}
