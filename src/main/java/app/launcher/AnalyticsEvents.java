package app.launcher;

/**
 * The analytics events the app logs.
 */
public final class AnalyticsEvents {
    /**
     * The Companion has no members; it is the one shared instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
