package app.launcher;

/**
 * Told that something it watches has changed.
 */
public interface ChangeNotifier {
    /**
     * Called after the watched thing changes; it receives no details of the change.
     */
    void notifyChanged();
}
