package app.launcher;

/** Switches of features that a release can turn off. */
public final class FeatureFlags {
    /** Whether the icon migration (51 to 52) copies the custom icons over. */
    public static boolean iconMigrationEnabled = true;

    /**
     * Holds only static flags, so it is never instantiated.
     */
    private FeatureFlags() {
    }
}
