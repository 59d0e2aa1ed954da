package app.launcher;

/**
 * Holds the screen a tap belongs to.
 */
public final class ScreenHost {
    /**
     * Untyped: callers cast it to the screen type they expect.
     */
    public final Object screen;

    public ScreenHost(Object screen) {
        this.screen = screen;
    }
}
