package app.launcher;

/**
 * Told when a menu opens and when it closes.
 */
public interface MenuCallback {
    /**
     * Called once the menu has closed. The flag says whether every open menu closes, not only this
     * one.
     */
    void onCloseMenu(ActionMenu menu, boolean allMenusAreClosing);

    boolean onMenuOpened(ActionMenu menu);
}
