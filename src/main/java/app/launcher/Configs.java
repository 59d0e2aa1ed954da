package app.launcher;

/**
 * The conversion settings the app uses.
 */
public final class Configs {
    /**
     * One shared instance for all conversions; Config has no state.
     */
    public static final Config DEFAULT = new Config();

    private Configs() {
    }
}
