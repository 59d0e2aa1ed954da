package app.launcher;

/**
 * Small helpers shared by several parts.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** The product that a store purchase bought. */
    public static String productIdOf(PurchaseInfo purchase) {
        return ((PurchaseWrapper) purchase).purchase.yj36F18LDqrFbAIL7gNn.optString("productId");
    }
}
