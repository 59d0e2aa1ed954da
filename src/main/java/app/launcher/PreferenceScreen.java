package app.launcher;

import java.util.List;

/**
 * A built settings screen: its title and its rows in display order.
 */
public final class PreferenceScreen {
    public final String key;
    public final int titleRes;
    public final boolean collapsible;
    public final List<Object> items;

    public PreferenceScreen(String key, int titleRes, boolean collapsible, List<Object> items) {
        this.key = key;
        this.titleRes = titleRes;
        this.collapsible = collapsible;
        this.items = items;
    }
}
