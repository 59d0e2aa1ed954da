package launcher;

import com.android.billingclient.api.BillingClient;

/**
 * The pro purchase state that billing reports: paid when the store holds a purchase at start.
 * Billing's purchase updates come in through setPurchased.
 */
public final class PurchaseSource {
    private boolean purchased;
    private Runnable onChange;

    public PurchaseSource(BillingClient billing) {
        // queryPurchases runs once, here; afterwards the state changes only through setPurchased.
        purchased = !billing.queryPurchases().isEmpty();
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        // An equal value returns early, so listeners hear only real changes.
        if (this.purchased == purchased) {
            return;
        }
        this.purchased = purchased;
        if (onChange != null) {
            onChange.run();
        }
    }

    void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }
}
