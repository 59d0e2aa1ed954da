package app.launcher;

/**
 * A purchase of the app as the store reports it.
 */
public interface PurchaseInfo {
    String getPurchaseToken();

    boolean isAcknowledged();

    String getOrderId();

    /** Milliseconds since the epoch; 0 when unknown. */
    long getPurchaseTime();

    String getProductId();

    String getSignature();
}
