/*
 * An immutable record that pairs a weakly held reference with a map of values and a timestamp, all
 * fixed when it is constructed.
 */
package app.launcher;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry {
    /**
     * A weak reference does not keep its referent alive, so get() may return null later.
     */
    public final WeakReference reference;
    public final Map values;
    public final long timestamp;
    public CacheEntry(WeakReference reference, Map values, long timestamp) {
        this.reference = reference;
        this.values = values;
        this.timestamp = timestamp;
    }
}
