package app.launcher;

/**
 * The home screen: its numbered tasks are queued on its executor and then run by the screen.
 */
public abstract class HomeScreen {
    public final Object executor;

    protected HomeScreen(Object executor) {
        this.executor = executor;
    }

    public abstract void runTask(int kind);
}
