package app.launcher;

/**
 * The state of a switch: on or off.
 */
public final class ToggleState {
    /**
     * Starts false; a plain field, not volatile.
     */
    public boolean enabled;
}
