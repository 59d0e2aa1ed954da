package dralalio.launcher.backend.purchase.stripe.model;

/**
 * One price of a pro licence.
 */
public final class PriceEntry {
    /**
     * Declares no fields; the empty companion is all it holds.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
