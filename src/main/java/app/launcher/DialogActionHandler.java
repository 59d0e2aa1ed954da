/*
 * Implements one ActionHandler whose behaviour is picked by the int passed to the constructor:
 * invoke casts its argument to the type that case expects and either returns a computed value or
 * returns Unit.INSTANCE after a side effect. The cases fall into a few groups: statements on a
 * DbConnection that clear or read the NotificationChannel and Purchase tables, haptic primitives
 * appended to a VibrationEffect.Composition, content filled into a DialogBuilder, and small
 * predicates, formulas and drawable builders. Each database branch prepares its statement, runs it
 * and closes it in a finally block. Any throwable raised inside invoke escapes unchanged through
 * sneakyThrow.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.VibrationEffect;

import androidx.core.content.res.TypedArrayKt;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.room.util.CursorUtil;

import dralalio.launcher.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.random.Random;
import kotlinx.datetime.internal.format.parser.ParseError;

public final class DialogActionHandler implements ActionHandler {
    /**
     * Case selector fixed at construction; values 0 to 28 each have a branch, and every other
     * value, negative ones included, falls through to the default dialog.
     */
    public final int type;

    public DialogActionHandler(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen case throws ClassCastException, which the catch
        // below rethrows as is.
        try {
            int i = this.type;
            // Starts true and is cleared only by case 21.
            boolean z = true;
            // Returned by every branch that acts only by side effect.
            Object unit = Unit.INSTANCE;
            switch (i) {
                case 0:
                    // Removes each channel that no Notification row references through
                    // channel_internal_id; channels still in use are kept.
                    DbStatement statement = ((DbConnection) obj).prepare("\n        DELETE FROM NotificationChannel\n        WHERE NOT EXISTS (\n            SELECT 1 FROM Notification WHERE channel_internal_id = internal_id\n        )\n        ");
                    try {
                        // A DELETE yields no rows, so one step runs it completely and its return
                        // value is not needed.
                        statement.step();
                        return unit;
                    } finally {
                        // Closing in finally releases the statement even when step throws.
                        statement.close();
                    }
                case 1:
                    ParseError token = (ParseError) obj;
                    // Text begins with position P: ' where P is the error's position; the message
                    // supplier is invoked here, and its text plus a closing quote go to
                    // StringBuilderCloser. For position 4 the text starts position 4: '.
                    return StringBuilderCloser.close(new StringBuilder("position ").append(token.getPosition()).append(": '"), token.getMessage().invoke(), "'");
                case 2:
                    return ((Purchase) obj).describe();
                case 3:
                    VibrationEffect.Composition builder = (VibrationEffect.Composition) obj;
                    // addPrimitive takes a primitive id, a scale from 0 to 1 and a delay in
                    // milliseconds before that primitive; here a quick rise at scale 0.1 is
                    // followed 10 ms later by a click at 0.33.
                    builder.addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_RISE, 0.1f, 0);
                    builder.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 0.33f, 10);
                    return unit;
                case 4:
                    VibrationEffect.Composition builder2 = (VibrationEffect.Composition) obj;
                    builder2.addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, 0.2f, 0);
                    return unit;
                case 5:
                    ((VibrationEffect.Composition) obj).addPrimitive(VibrationEffect.Composition.PRIMITIVE_SPIN, 0.1f, 0);
                    return unit;
                case 6:
                    VibrationEffect.Composition builder3 = (VibrationEffect.Composition) obj;
                    // The slow rise starts after a 100 ms delay, and the quick fall follows it
                    // with no extra delay.
                    builder3.addPrimitive(VibrationEffect.Composition.PRIMITIVE_SLOW_RISE, 0.1f, 100);
                    builder3.addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_FALL, 0.1f, 0);
                    return unit;
                case 7:
                    VibrationEffect.Composition builder4 = (VibrationEffect.Composition) obj;
                    // A single tick at scale 0.3, delayed 180 ms.
                    builder4.addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, 0.3f, 180);
                    return unit;
                case 8:
                    ((VibrationEffect.Composition) obj).addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 0.1f, 10);
                    return unit;
                case 9:
                    ((VibrationEffect.Composition) obj).addPrimitive(VibrationEffect.Composition.PRIMITIVE_SPIN, 0.1f, 100);
                    return unit;
                case 10:
                    DialogBuilder dialog = (DialogBuilder) obj;
                    Context context = dialog.context;
                    // Body text combines the enter-email prompt with the invite explanation string
                    // through AttributeResolver.buildMessage.
                    DialogHelper.setBody(dialog, AttributeResolver.buildMessage(context, R.string.account_please_enter_email, dialog, R.string.invite_provide_email), 6);
                    // Continue action with no callback supplied.
                    DialogHelper.addAction(dialog, context.getText(R.string.button_continue), null, false, false, null, 62);
                    return unit;
                case 11:
                    DialogBuilder dialog2 = (DialogBuilder) obj;
                    dialog2.setTitle(dialog2.context.getText(R.string.loading));
                    DialogHelper.showProgress(dialog2);
                    dialog2.lock();
                    return unit;
                case 12:
                    ((VibrationEffect.Composition) obj).addPrimitive(VibrationEffect.Composition.PRIMITIVE_THUD, 0.2f, 0);
                    return unit;
                case 13:
                    // Reads every Purchase row into a new list; an empty table gives an empty
                    // list, not null.
                    DbStatement statement2 = ((DbConnection) obj).prepare("SELECT * FROM Purchase");
                    try {
                        // Column indices are resolved once before the loop; a missing column
                        // throws here instead of reading a wrong index.
                        int tokenIndex = CursorUtil.getColumnIndexOrThrow(statement2, "purchase_token");
                        int skuIndex = CursorUtil.getColumnIndexOrThrow(statement2, "sku");
                        int timeIndex = CursorUtil.getColumnIndexOrThrow(statement2, "purchase_time");
                        int orderIdIndex = CursorUtil.getColumnIndexOrThrow(statement2, "order_id");
                        int jwtIndex = CursorUtil.getColumnIndexOrThrow(statement2, "jwt");
                        int flagsIndex = CursorUtil.getColumnIndexOrThrow(statement2, "flags");
                        ArrayList purchases = new ArrayList();
                        while (statement2.step()) {
                            String purchaseToken = statement2.getText(tokenIndex);
                            String sku = statement2.getText(skuIndex);
                            long purchaseTime = statement2.getLong(timeIndex);
                            String orderId = statement2.getText(orderIdIndex);
                            // jwt is the only column checked for SQL NULL and may be null in the
                            // Purchase; the other text columns are read directly.
                            String jwt = statement2.isNull(jwtIndex) ? null : statement2.getText(jwtIndex);
                            // flags is read as a 64-bit integer and narrowed with a cast, so only
                            // its low 32 bits are kept.
                            purchases.add(new Purchase(purchaseToken, sku, purchaseTime, orderId, jwt, (int) statement2.getLong(flagsIndex)));
                        }
                        return purchases;
                    } finally {
                        statement2.close();
                    }
                case 14:
                    // Same read as case 13: every Purchase row mapped column by column, jwt
                    // nullable, and the statement closed in finally.
                    DbStatement statement3 = ((DbConnection) obj).prepare("SELECT * FROM Purchase");
                    try {
                        int tokenIndex2 = CursorUtil.getColumnIndexOrThrow(statement3, "purchase_token");
                        int skuIndex2 = CursorUtil.getColumnIndexOrThrow(statement3, "sku");
                        int timeIndex2 = CursorUtil.getColumnIndexOrThrow(statement3, "purchase_time");
                        int orderIdIndex2 = CursorUtil.getColumnIndexOrThrow(statement3, "order_id");
                        int jwtIndex2 = CursorUtil.getColumnIndexOrThrow(statement3, "jwt");
                        int flagsIndex2 = CursorUtil.getColumnIndexOrThrow(statement3, "flags");
                        ArrayList purchases2 = new ArrayList();
                        while (statement3.step()) {
                            String purchaseToken2 = statement3.getText(tokenIndex2);
                            String sku2 = statement3.getText(skuIndex2);
                            long purchaseTime2 = statement3.getLong(timeIndex2);
                            String orderId2 = statement3.getText(orderIdIndex2);
                            String jwt2 = statement3.isNull(jwtIndex2) ? null : statement3.getText(jwtIndex2);
                            purchases2.add(new Purchase(purchaseToken2, sku2, purchaseTime2, orderId2, jwt2, (int) statement3.getLong(flagsIndex2)));
                        }
                        return purchases2;
                    } finally {
                        statement3.close();
                    }
                case 15:
                    // Deletes every Purchase row unconditionally.
                    DbStatement statement4 = ((DbConnection) obj).prepare("DELETE FROM Purchase");
                    try {
                        statement4.step();
                        return unit;
                    } finally {
                        statement4.close();
                    }
                case 16:
                    ((VibrationEffect.Composition) obj).addPrimitive(VibrationEffect.Composition.PRIMITIVE_SPIN, 0.1f, 0);
                    return unit;
                case 17:
                    DialogBuilder dialog3 = (DialogBuilder) obj;
                    DialogHelper.setBody(dialog3, AttributeResolver.buildMessage(dialog3.context, R.string.invite_gift_redeeming_success_pro_dialog_title, dialog3, R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
                    return unit;
                case 18:
                    BundleEntry entry = (BundleEntry) obj;
                    // True when the entry's second value is at least 1.0: 1 or 2.5 pass, 0.99 does
                    // not. Any Number subtype is accepted.
                    return ((Number) entry.second).doubleValue() >= 1.0d;
                case 19:
                    Double value = (Double) obj;
                    // Steep curve of the input: 0 gives 0.00128, 0.5 gives 0.0078125 × 0.34 +
                    // 0.00128 = 0.00393625, and 1 gives 0.34128.
                    return (Math.pow(value.doubleValue(), 7.0d) * 0.34d) + 0.00128d;
                case 20:
                    ((Resettable) obj).reset();
                    return unit;
                case 21:
                    ThemeEntry themeEntry = (ThemeEntry) obj;
                    // True only for an entry that is installed and not legacy; an uninstalled or
                    // legacy entry yields false.
                    if (!themeEntry.isInstalled() || themeEntry.isLegacy()) {
                        z = false;
                    }
                    return z;
                case 22:
                    ValueState state = (ValueState) obj;
                    Config config = Configs.DEFAULT;
                    return Converters.convert(state.value);
                case 23:
                    DialogBuilder dialog4 = (DialogBuilder) obj;
                    Context context2 = dialog4.context;
                    dialog4.setTitle(context2.getText(R.string.restricted_settings_title));
                    DialogHelper.setIcon(dialog4, R.drawable.ic_ip_act_lock, 6);
                    // The message and its read-article link are added as an action with a
                    // LinkAction attached.
                    DialogHelper.addAction(dialog4, AttributeResolver.buildMessageWithLink(context2, R.string.restricted_settings_message, dialog4, 6, R.string.read_article), null, false, false, new LinkAction(3, 6, null), 30);
                    DialogHelper.addFooterAction(dialog4, context2.getText(R.string.i_read_the_article), null, 6);
                    return unit;
                case 24:
                    ((EventState) obj).handled = true;
                    return unit;
                case 25:
                    Context appContext = (Context) obj;
                    // Loads the illustration from the given context, so theme-dependent resources
                    // follow that context.
                    return appContext.getDrawable(R.drawable.set_as_default_before_and_after_illustration);
                case 26:
                    // nextInt(2147418112) yields 0 to 2147418111, so the sum lies from 65536 up to
                    // 2147483647, Integer.MAX_VALUE; values below 65536 never occur and the
                    // addition cannot overflow.
                    return Random.Default.nextInt(2147418112) + 65536;
                case 27:
                    // Predicate that is true only for a null argument.
                    return obj == null;
                case 28:
                    Context previewContext = (Context) obj;
                    // The composite must be a LayerDrawable, since its layers are replaced and
                    // tinted by id below.
                    LayerDrawable previewDrawable = (LayerDrawable) previewContext.getDrawable(R.drawable.set_as_default_system_prompt_preview_composite);
                    // The base layer is swapped for the dark or light variant according to
                    // ThemeSource's dark-theme flag for this context.
                    previewDrawable.setDrawableByLayerId(R.id.base_layer, new ThemeSource(previewContext).getDarkTheme() ? previewContext.getDrawable(R.drawable.set_as_default_system_prompt_preview_base_dark) : previewContext.getDrawable(R.drawable.set_as_default_system_prompt_preview_base_light));
                    // roundToInt(127.5) is 128, about half of the 0 to 255 alpha range, so the
                    // base shows at roughly half opacity.
                    previewDrawable.findDrawableByLayerId(R.id.base_layer).setAlpha(MathKt.roundToInt(127.5));
                    // Indices into attributes follow this array's order: 0 is
                    // backgroundColorSecondary, 1 is primaryColorThin.
                    TypedArray attributes = previewContext.obtainStyledAttributes(new int[]{R.attr.backgroundColorSecondary, R.attr.primaryColorThin});
                    try {
                        // mutate gives the layer its own state, so the tint does not carry over to
                        // other drawables loaded from the same resource.
                        Drawable mutate = previewDrawable.findDrawableByLayerId(R.id.overlay_fill).mutate();
                        // Each attribute is checked before its colour is read: a theme without it
                        // throws.
                        DrawableCompat.setTint(mutate, TypedArrayKt.getColorOrThrow(attributes, 0));
                        Drawable mutate2 = previewDrawable.findDrawableByLayerId(R.id.overlay_stroke).mutate();
                        DrawableCompat.setTint(mutate2, TypedArrayKt.getColorOrThrow(attributes, 1));
                        return previewDrawable;
                    } finally {
                        // Recycled in finally so the TypedArray is released even when a colour
                        // lookup throws.
                        attributes.recycle();
                    }
                default:
                    // Any type without its own case builds the dialog offering to try the launcher
                    // for today.
                    DialogBuilder newDialog = (DialogBuilder) obj;
                    Context context3 = newDialog.context;
                    newDialog.setTitle(context3.getText(R.string.set_default_launcher_unsure_dialog_title_v2), null);
                    DialogHelper.setMessage(newDialog, context3.getText(R.string.set_default_launcher_unsure_dialog_message_v2), false, 14);
                    // Two list items, each keyed by a fresh Object: the try-for-today entry with a
                    // description and bell icon, and the saved-home-screen note with no
                    // description.
                    DialogHelper.addItem(newDialog, new Object(), context3.getText(R.string.set_default_launcher_unsure_dialog_try_for_today_title), context3.getText(R.string.set_default_launcher_unsure_dialog_try_for_today_description), newDialog.getIcon(R.drawable.ic_ip_act_bell), null, false, 880);
                    DialogHelper.addItem(newDialog, new Object(), context3.getText(R.string.set_default_launcher_unsure_dialog_old_home_screen_saved), null, newDialog.getIcon(R.drawable.ic_ip_act_floppy_disk), null, false, 884);
                    DialogHelper.addPrimaryButton(newDialog, context3.getText(R.string.button_try_for_today), null, 6);
                    // The negative button has no listener.
                    newDialog.setNegativeButton(context3.getText(R.string.button_not_now), null);
                    return unit;
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the compiler
            // see that the catch block ends the method.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, even a
        // checked one that invoke does not declare.
        throw (T) thrown;
    }
}
