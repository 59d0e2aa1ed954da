package app.launcher;

/** Observes a ClockUpdater; each scope is invalidated when the clock text is refreshed. */
public final class ClockObserverImpl implements ClockObserver {
    /**
     * The scopes to invalidate, held in a ThemeListenerRegistry.
     */
    public final ThemeListenerRegistry<Invalidatable> scopes = new ThemeListenerRegistry<>();
}
