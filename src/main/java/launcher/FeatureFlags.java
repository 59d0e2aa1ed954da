package launcher;

/** Feature switches: isEnabled turns on the feature that the notification tip offers. */
public final class FeatureFlags {
    public static final Companion Companion = new Companion();

    public final boolean isEnabled;

    /**
     * Fixed once built; changing it takes a new FeatureFlags.
     */
    public FeatureFlags(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /** Holds the build-time switches (BuildFlags). */
    public static final class Companion {
        private Companion() {
        }
    }
}
