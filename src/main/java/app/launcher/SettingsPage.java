package app.launcher;

/**
 * A page of the settings, on its screen.
 */
public final class SettingsPage {
    public final SettingsScreen screen;

    /**
     * The page keeps the screen it is given; the reference never changes.
     */
    public SettingsPage(SettingsScreen screen) {
        this.screen = screen;
    }
}
