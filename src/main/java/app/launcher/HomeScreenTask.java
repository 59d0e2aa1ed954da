/*
 * A Runnable that calls its screen's runTask with its number.
 */
package app.launcher;

/**
 * A home screen's task, by number.
 */
public final class HomeScreenTask implements Runnable {
    public final HomeScreen screen;
    public final int kind;

    public HomeScreenTask(HomeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        // HomeScreen's own runTask does nothing; subclasses may override it.
        screen.runTask(kind);
    }
}
