/*
 * Carries only a companion, created once when the class loads.
 */
package dralalio.launcher.play_store;

/**
 * The install referrer details.
 */
public final class ReferrerDetails {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
