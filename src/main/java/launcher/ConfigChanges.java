/*
 * Keeps the handlers to call on a config change; notifyListeners asks each, in the order added, to
 * show its pending tips.
 */
package launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of config changes. */
public final class ConfigChanges {
    /**
     * A copy-on-write list lets listeners be added while a notification iterates.
     */
    private final List<TipPendingHandler> listeners = new CopyOnWriteArrayList<>();

    public void addListener(TipPendingHandler listener) {
        listeners.add(listener);
    }

    void notifyListeners() {
        for (TipPendingHandler listener : listeners) {
            listener.showPendingTips();
        }
    }
}
