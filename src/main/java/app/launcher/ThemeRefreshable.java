package app.launcher;

import android.view.Window;

/**
 * A window's menu host: its window takes the menu events.
 */
public final class ThemeRefreshable {
    public final Window menuHost;

    public ThemeRefreshable(Window menuHost) {
        this.menuHost = menuHost;
    }

    public void closeMenu(ActionMenu menu) {
        // Closes the menu given; menuHost is not used here.
        menu.close();
    }
}
