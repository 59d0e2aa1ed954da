package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a settings screen's title and rows, in the order they are added. parent is the builder
 * of the screen this one is opened from, null for the top screen.
 */
public final class PreferenceScreenBuilder {
    public final String key;
    public int titleRes;
    public boolean collapsible;
    public final List<Object> items = new ArrayList<>();

    public PreferenceScreenBuilder(PreferenceScreenBuilder parent, String key) {
        this.key = key;
    }

    /** Adds a row: a CategoryPreference, a PreferenceItem or a nested PreferenceScreen. */
    public void add(Object item) {
        items.add(item);
    }

    public PreferenceScreen build() {
        return new PreferenceScreen(key, titleRes, collapsible, List.copyOf(items));
    }
}
