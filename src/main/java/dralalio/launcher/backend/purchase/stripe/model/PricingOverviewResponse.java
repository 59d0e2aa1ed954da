package dralalio.launcher.backend.purchase.stripe.model;

/**
 * The pro licence prices, by licence type.
 */
public final class PricingOverviewResponse {
    /**
     * Declares no price fields; the empty companion is its one member.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
