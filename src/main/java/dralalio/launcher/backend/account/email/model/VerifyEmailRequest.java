package dralalio.launcher.backend.account.email.model;

/**
 * Request to verify an e-mail address.
 */
public final class VerifyEmailRequest {
    /**
     * The class declares no fields; this empty companion is its only member.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
