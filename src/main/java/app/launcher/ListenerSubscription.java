package app.launcher;

import java.lang.reflect.Method;

/**
 * A listener added to a client by reflection; dispose removes it again.
 */
public final class ListenerSubscription {
    private final Method removeMethod;
    private final Object client;
    private final Object listener;

    public ListenerSubscription(Method removeMethod, Object client, Object listener) {
        this.removeMethod = removeMethod;
        this.client = client;
        this.listener = listener;
    }

    public void dispose() throws ReflectiveOperationException {
        // Any error the remove method throws arrives wrapped in InvocationTargetException. A
        // second dispose invokes it again.
        removeMethod.invoke(client, listener);
    }
}
