/*
 * Hands each dispatched event to every listener in the public list, in order.
 */
package app.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands each event to every listener added.
 */
public final class EventDispatcher {
    /**
     * Copy-on-write, so dispatch walks a snapshot that additions or removals made meanwhile leave
     * intact.
     */
    public final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    public void dispatch(Object event) {
        for (Consumer<Object> listener : listeners) {
            listener.accept(event);
        }
    }
}
