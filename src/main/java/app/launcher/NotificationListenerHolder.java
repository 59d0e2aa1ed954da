package app.launcher;

import dralalio.launcher.notification.NotificationListener;

/**
 * The notification listener while it is connected.
 */
public final class NotificationListenerHolder {
    /**
     * Public and mutable, and set from outside this class. Readers must allow for null at any
     * moment.
     */
    public static NotificationListener instance;

    private NotificationListenerHolder() {
    }

    /** null while no listener is connected. */
    public static NotificationListener getInstance() {
        return instance;
    }
}
