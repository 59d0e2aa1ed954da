package app.launcher;

import androidx.core.graphics.ColorUtils;

import dralalio.launcher.theming.ThemedIconMipmap;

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

    /** Whether themed icons are on a dark background. */
    public static boolean fromMipmap(ThemedIconMipmap mipmap) {
        return ColorUtils.calculateLuminance(mipmap.iconStyle().getBackgroundColor()) < 0.5;
    }
}
