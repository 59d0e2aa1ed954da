/*
 * A Runnable that, when run, passes its kind number to the settings screen's runTask.
 */
package app.launcher;

/**
 * A settings screen's task, by number.
 */
public final class ScreenTask implements Runnable {
    public final SettingsScreen screen;
    public final int kind;

    public ScreenTask(SettingsScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        screen.runTask(kind);
    }
}
