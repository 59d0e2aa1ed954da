/*
 * Adapts a billing library Purchase to PurchaseInfo by forwarding each getter to the wrapped
 * purchase or to a helper that takes it.
 */
package app.launcher;

import com.android.billingclient.api.Purchase;

public final class PurchaseWrapper implements PurchaseInfo {
    public final Purchase purchase;

    public PurchaseWrapper(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public final String getPurchaseToken() {
        return this.purchase.ferWTPVAhUTFSzjOVc7h();
    }

    @Override
    public final boolean isAcknowledged() {
        return this.purchase.G6zZ7eu9TF387N();
    }

    @Override
    public final String getOrderId() {
        return PaletteStateFactory.orderIdOf(this.purchase);
    }

    @Override
    public final long getPurchaseTime() {
        // The time comes from the purchaseTime key, read with optLong.
        return this.purchase.yj36F18LDqrFbAIL7gNn.optLong("purchaseTime");
    }

    @Override
    public final String getProductId() {
        // Unlike the other getters, this one passes the wrapper itself, not the Purchase, to its
        // helper.
        return DialogHelper.productIdOf(this);
    }

    @Override
    public final String getSignature() {
        return PaletteStateFactory.signatureOf(this.purchase);
    }
}
