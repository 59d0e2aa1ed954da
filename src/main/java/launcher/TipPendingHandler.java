package launcher;

/** Hands on the tips that wait on config values; called when the config changes. */
public interface TipPendingHandler {
    /**
     * ConfigChanges calls this on every preference change, whatever the key.
     */
    void showPendingTips();
}
