package app.launcher;

/**
 * A dispatcher handed to an action.
 */
public interface DispatcherRef {
}
