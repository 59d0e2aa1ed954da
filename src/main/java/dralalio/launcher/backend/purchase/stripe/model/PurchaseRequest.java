package dralalio.launcher.backend.purchase.stripe.model;

/**
 * Request to buy a pro licence.
 */
public final class PurchaseRequest {
    /**
     * Declares no request fields; the empty companion is all it has.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
