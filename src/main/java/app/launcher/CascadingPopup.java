package app.launcher;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A popup of menus opened from each other: the menus shown, and the handler that opens a
 * sub-menu a moment after its item is hovered.
 */
public final class CascadingPopup {
    public final Handler handler;
    /**
     * Starts empty; the list itself is never replaced.
     */
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
