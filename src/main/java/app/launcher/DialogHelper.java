package app.launcher;

import android.content.DialogInterface;

import androidx.core.graphics.ColorUtils;

import dralalio.launcher.theming.ThemedIconMipmap;
import dralalio.launcher.theming.WallpaperThemeController;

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

    /** Whether the wallpaper's theme colour is dark, so generated icons go light on it. */
    public static boolean canSetWallpaper(IconThemeSource source) {
        return ColorUtils.calculateLuminance(((WallpaperThemeController) source).getThemeColorPalette2().getPalette()) < 0.5;
    }

    /** Shows the message in the dialog; defaults is the mask of the arguments left at their defaults. */
    public static void showMessage(DeepLinkCheckScreen screen, String message, int defaults) {
        screen.setMessage(message);
    }

    /** Adds the dialog's button with the given text, which closes it. */
    public static void showDialog(DeepLinkCheckScreen screen, CharSequence text, DialogInterface.OnClickListener listener,
            boolean first, boolean second, Object extra, int defaults) {
        screen.setPositiveButton(text, listener);
    }
}
