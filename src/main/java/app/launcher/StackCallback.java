package app.launcher;

/**
 * What taps and long presses on a stack's widget do.
 */
public interface StackCallback {
    /** Whether the press was handled. */
    boolean onWidgetClick(int appWidgetId, boolean longClick);
}
