package app.launcher;

/**
 * Holds the object a task works on.
 */
public final class TaskHolder {
    /**
     * Null until assigned; a plain field, not volatile.
     */
    public Object target;
}
