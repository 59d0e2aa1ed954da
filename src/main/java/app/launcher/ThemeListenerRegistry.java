package app.launcher;

import java.util.ArrayList;

/** Listeners in the order they were added. */
public final class ThemeListenerRegistry<T> {
    public final ArrayList<T> items = new ArrayList<>();

    public final void addListener(T listener) {
        this.items.add(listener);
    }

    public final void removeListener(T listener) {
        // Removes only the first equal entry; a listener added twice needs two removals.
        this.items.remove(listener);
    }
}
