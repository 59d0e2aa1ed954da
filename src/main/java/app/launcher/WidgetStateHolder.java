package app.launcher;

/**
 * What the launcher keeps of a widget: how often it has been refreshed.
 */
public final class WidgetStateHolder {
    /**
     * Starts at zero, the default of an int field, until a refresh is counted.
     */
    public int refreshes;
}
