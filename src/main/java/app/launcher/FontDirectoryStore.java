package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The font directory, with the listeners to tell of its changes.
 */
public final class FontDirectoryStore {
    /**
     * A plain ArrayList, so adding the same listener twice keeps both copies.
     */
    public final List<ValueListener> listeners = new ArrayList<>();
    public DirectoryProvider dirProvider;

    public void addListener(ValueListener listener) {
        listeners.add(listener);
    }
}
