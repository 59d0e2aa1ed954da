package app.launcher;

import com.android.billingclient.api.Purchase;

/**
 * Reads facts of a store purchase.
 */
public final class PaletteStateFactory {
    private PaletteStateFactory() {
    }

    public static String orderIdOf(Purchase purchase) {
        return purchase.yj36F18LDqrFbAIL7gNn.optString("orderId");
    }

    public static String signatureOf(Purchase purchase) {
        return purchase.getSignature();
    }
}
