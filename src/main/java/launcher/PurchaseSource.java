package launcher;

/**
 * The pro purchase state that billing reports: unpaid until a purchase is set. Billing's purchase
 * updates come in through setPurchased.
 */
public final class PurchaseSource {
    private boolean purchased;
    private Runnable onChange;

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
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
