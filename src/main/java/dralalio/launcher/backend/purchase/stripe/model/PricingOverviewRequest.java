package dralalio.launcher.backend.purchase.stripe.model;

/**
 * Request for the pro licence prices.
 */
public final class PricingOverviewRequest {
    /**
     * Carries no request fields; only the empty companion is declared.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
