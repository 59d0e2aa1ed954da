package dralalio.launcher.backend.purchase.stripe.model;

/**
 * An offer of a pro licence.
 */
public final class PurchaseOffer {
    public static final class $serializer {
        public static final $serializer INSTANCE = new $serializer();
    }
}
