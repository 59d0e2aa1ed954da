package dralalio.launcher.backend.takeout.model;

/**
 * The answer to a failed data takeout request.
 */
public final class TakeoutRequestErrorResponse {
    /**
     * Declares no error fields; the empty companion is its one member.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
