package app.launcher;

/**
 * A sheet as presented: the screen, its presenter and host, and the state built for it.
 */
public final class SheetResult {
    public final Screen screen;
    public final SheetPresenter presenter;
    public final HostConfig host;
    public final SheetState state;

    /**
     * Holds the four parts together; none is copied or checked for null.
     */
    public SheetResult(Screen screen, SheetPresenter presenter, HostConfig host, SheetState state) {
        this.screen = screen;
        this.presenter = presenter;
        this.host = host;
        this.state = state;
    }
}
