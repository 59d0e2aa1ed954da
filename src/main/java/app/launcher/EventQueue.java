package app.launcher;

/**
 * Takes events to hand on later.
 */
public interface EventQueue {
    /**
     * Returns without handing the event on; delivery happens later.
     */
    void post(Object event);
}
