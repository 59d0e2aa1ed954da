package app.launcher;

import com.android.billingclient.api.Purchase;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Reads facts of a store purchase; closes streams.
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

    /** Closes the stream; a failure to close is added to cause, where there is one. */
    public static void closeSafely(Closeable closeable, Throwable cause) {
        // With a null cause, a close failure is thrown. Otherwise it is added to cause as
        // suppressed.
        CloseableKt.closeFinally(closeable, cause);
    }
}
