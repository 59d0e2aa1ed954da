package app.launcher;

/**
 * Settings read while the Koin modules are built.
 */
public final class RuntimeConfig {
    /** SearchProvider is made anew at each lookup rather than once. */
    public static boolean enabled;

    /**
     * Private: the class only holds static settings.
     */
    private RuntimeConfig() {
    }
}
