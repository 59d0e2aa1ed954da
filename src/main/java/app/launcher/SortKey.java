package app.launcher;

import java.util.Locale;

/**
 * The order of a list of licences: 20 the libraries, 21 the fonts; both by title, ignoring case.
 */
public final class SortKey {
    public SortKey(int kind) {
    }

    public Comparable select(Object item) {
        // Locale.ROOT keeps the lowercasing the same whatever the device language.
        return ((LicenseEntry) item).title.toLowerCase(Locale.ROOT);
    }
}
