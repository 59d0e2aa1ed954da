package app.launcher;

/**
 * Throws the error a manifest load has met, if any.
 */
public interface ErrorThrower {
    /**
     * Returns normally when the load met no error.
     */
    void checkManifest();
}
