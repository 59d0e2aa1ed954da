package app.launcher;

/**
 * A transition: entering or leaving, and its duration in milliseconds.
 */
public final class ThemeCallback {
    public final boolean enter;
    /**
     * Milliseconds; no check rejects a negative value.
     */
    public final int duration;

    public ThemeCallback(boolean enter, int duration) {
        this.enter = enter;
        this.duration = duration;
    }
}
