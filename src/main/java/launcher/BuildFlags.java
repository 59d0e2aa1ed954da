package launcher;

/** Switches fixed at build time. */
public final class BuildFlags {
    /** The tip on Xiaomi's full-screen gestures is built in. */
    public static final boolean xiaomiGestures = true;

    /**
     * Only holds constants; no instance is ever built.
     */
    private BuildFlags() {
    }
}
