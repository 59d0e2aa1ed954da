package app.launcher;

import android.os.Bundle;

/**
 * Builds Bundles.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    /** A Bundle of the pairs: Long values as longs, the rest as strings. */
    public static Bundle create(BundleEntry... entries) {
        // Sized to the number of entries up front.
        Bundle bundle = new Bundle(entries.length);
        for (BundleEntry entry : entries) {
            if (entry.second instanceof Long) {
                bundle.putLong((String) entry.first, (Long) entry.second);
            } else {
                // Anything but a Long or String, Integer included, throws ClassCastException; null
                // is stored as null.
                bundle.putString((String) entry.first, (String) entry.second);
            }
        }
        return bundle;
    }
}
