package app.launcher;

/**
 * A settings screen: its numbered tasks are queued on its executor and then run by the screen.
 */
public abstract class SettingsScreen {
    public final Object executor;

    protected SettingsScreen(Object executor) {
        this.executor = executor;
    }

    /**
     * kind picks which numbered task runs; its meaning is the subclass's.
     */
    public abstract void runTask(int kind);
}
