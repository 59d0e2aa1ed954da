package dralalio.launcher.backend.account.play.model;

/**
 * Request to sign in with a Play purchase.
 */
public final class PlayPurchaseSignInRequest {
    /**
     * Declares no request fields; the empty companion is its one member.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
