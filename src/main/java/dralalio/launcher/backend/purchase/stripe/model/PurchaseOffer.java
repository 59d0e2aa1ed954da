/*
 * Gives PurchaseOffer one serializer object that names it by its fully qualified class name and
 * creates new, empty offers.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import app.launcher.EmptyClassSerializer;

/**
 * An offer of a pro licence.
 */
public final class PurchaseOffer {
    public static final class $serializer extends EmptyClassSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer");
        }

        @Override
        protected Object create() {
            // A fresh instance per call.
            return new PurchaseOffer();
        }
    }
}
