package app.launcher;

/**
 * Told when finding the location fails.
 */
public interface ErrorListener {
    /**
     * Called with the exception that stopped the location being found.
     */
    void onLocationError(Exception error);
}
