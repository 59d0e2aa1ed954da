package app.launcher;

/**
 * Opens a hovered item's sub-menu: closes the menu shown after the item's menu, then performs the
 * item if it is enabled and has a sub-menu.
 */
public final class DelayedMenuAction implements Runnable {
    private final ShownMenu next;
    private final ActionMenuItem item;
    private final ActionMenu menu;
    private final int flags;

    public DelayedMenuAction(NetworkCacheAdapter hover, ShownMenu next, ActionMenuItem item, ActionMenu menu, int flags) {
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.flags = flags;
    }

    @Override
    public void run() {
        // Null means no menu follows this one, so nothing is closed.
        if (next != null) {
            next.menu.close();
        }
        // Disabled items, or items without a sub-menu, only close the following menu.
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performIdentifierAction(item.getItemId(), flags);
        }
    }
}
