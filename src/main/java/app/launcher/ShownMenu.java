package app.launcher;

/**
 * A menu a cascading popup shows.
 */
public final class ShownMenu {
    public final ActionMenu menu;

    /**
     * Wraps one menu; the reference never changes after construction.
     */
    public ShownMenu(ActionMenu menu) {
        this.menu = menu;
    }
}
