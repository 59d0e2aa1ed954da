package app.launcher;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.widget.ProgressBar;
import android.widget.TextView;

import dralalio.launcher.theming.ThemedIconMipmap;
import dralalio.launcher.theming.WallpaperThemeController;

import kotlin.Unit;

/**
 * Small helpers shared by several parts.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** The product that a store purchase bought. */
    public static String productIdOf(PurchaseInfo purchase) {
        // Any PurchaseInfo other than a PurchaseWrapper throws ClassCastException; a missing
        // productId does not throw.
        return ((PurchaseWrapper) purchase).purchase.yj36F18LDqrFbAIL7gNn.optString("productId");
    }

    /** Whether themed icons are on a dark background. */
    public static boolean fromMipmap(ThemedIconMipmap mipmap) {
        return ColorContrast.of(mipmap.iconStyle().getBackgroundColor()).isDark();
    }

    /** Whether the wallpaper's theme colour is dark, so generated icons go light on it. */
    public static boolean canSetWallpaper(IconThemeSource source) {
        // Only a WallpaperThemeController works here; any other source throws ClassCastException.
        return ColorContrast.of(((WallpaperThemeController) source).getThemeColorPalette2().getPalette()).isDark();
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

    // The dialog DSL of DialogBuilder, in Kotlin's default-arguments form: defaults is the mask of
    // the arguments left at their defaults, which the callers leave at none and which stay unread.

    public static void setBody(DialogBuilder dialog, CharSequence text, int defaults) {
        // Replaces any earlier message rather than adding a paragraph under it.
        dialog.setMessage(text);
    }

    /** A button that closes the dialog, giving the action as its result (Unit where there is none). */
    public static void addAction(DialogBuilder dialog, CharSequence text, Object listener, boolean first, boolean second,
            Object action, int defaults) {
        // A null action gives Unit, the same result as a plain close button.
        dialog.button(text, action != null ? action : Unit.INSTANCE);
    }

    /**
     * Both give Unit; which of the three button places each takes depends only on the order of
     * calls.
     */
    public static void addPrimaryButton(DialogBuilder dialog, CharSequence text, Object listener, int defaults) {
        dialog.button(text, Unit.INSTANCE);
    }

    public static void addFooterAction(DialogBuilder dialog, CharSequence text, Object listener, int defaults) {
        dialog.button(text, Unit.INSTANCE);
    }

    public static void setIcon(DialogBuilder dialog, int icon, int defaults) {
        // 0 leaves the dialog without an icon.
        dialog.headerIcon = icon;
    }

    public static void showProgress(DialogBuilder dialog) {
        // The spinner stands in the dialog's own view, so it shows only while the content list is
        // empty.
        dialog.view(new ProgressBar(dialog.context));
    }

    /** A paragraph under the message. */
    public static void setMessage(DialogBuilder dialog, CharSequence text, boolean flag, int defaults) {
        TextView paragraph = new TextView(dialog.context);
        paragraph.setText(text);
        dialog.getContent().add(paragraph);
    }

    /** An item: its title over its description, its icon before them; pressed, it gives its action. */
    public static void addItem(DialogBuilder dialog, Object key, CharSequence title, CharSequence description, Drawable icon,
            Object action, boolean flag, int defaults) {
        TextView item = new TextView(dialog.context);
        item.setText(description == null ? title : TextUtils.concat(title, "\n", description));
        item.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        // The tag is what pressing the item gives; a null action leaves the item not pressable.
        item.setTag(action);
        dialog.getContent().add(item);
    }

    /** The text underlined, as the description of an item that opens a link. */
    public static CharSequence formatted(DialogBuilder dialog, CharSequence text, Object style, int defaults) {
        SpannableString link = new SpannableString(text);
        // The underline covers the whole text; style and defaults do not change it.
        link.setSpan(new UnderlineSpan(), 0, link.length(), 0);
        return link;
    }
}
