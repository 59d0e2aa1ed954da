package app.launcher;

/**
 * A row of the Purchase table: a store purchase as the app recorded it. Reading it grants nothing.
 */
public final class Purchase {
    public final String purchaseToken;
    public final String sku;
    public final long purchaseTime;
    public final String orderId;
    public final String jwt;
    public final int flags;

    public Purchase(String purchaseToken, String sku, long purchaseTime, String orderId, String jwt, int flags) {
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.jwt = jwt;
        this.flags = flags;
    }

    /** The row as text, field by field. */
    public String describe() {
        return "Purchase(purchaseToken=" + purchaseToken + ", sku=" + sku + ", purchaseTime=" + purchaseTime
                + ", orderId=" + orderId + ", jwt=" + jwt + ", flags=" + flags + ')';
    }
}
