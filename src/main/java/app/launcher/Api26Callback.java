package app.launcher;

/**
 * The node provider used from API 26.
 */
public class Api26Callback extends BaseCallback {
    /**
     * Adds nothing to BaseCallback; every query is answered from source.
     */
    public Api26Callback(NodeProviderSource source) {
        super(source);
    }
}
