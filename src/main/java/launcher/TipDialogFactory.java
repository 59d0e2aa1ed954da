package launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/** Builds tip dialogs in a screen's context. */
public final class TipDialogFactory {
    private final Context context;

    TipDialogFactory(Context context) {
        this.context = context;
    }

    /**
     * A dialog with message, title (or none), button, and the icon beside the message: the button
     * presses action, closing the dialog otherwise runs onClose. defaultsMask is the default-argument
     * mask of the calls; they give every value, so it is not read.
     */
    public static TipDialog create(TipDialogFactory factory, TipHost host, int message, CharSequence title,
                                   int button, int icon, TipAction action, Runnable onClose, int defaultsMask) {
        TipDialog dialog = new TipDialog(factory.context);
        dialog.setTitle(title);
        dialog.setMessage(factory.context.getText(message));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, factory.context.getText(button), (d, which) -> action.press(factory.context));
        // Cancel covers back and touches outside, not the button, so a press never also runs
        // onClose.
        dialog.setOnCancelListener(d -> onClose.run());
        // The message TextView exists only after create(); before it, findViewById would return
        // null.
        dialog.create();
        TextView text = dialog.findViewById(android.R.id.message);
        // A relative start drawable sits left of the message in left-to-right layouts and right of
        // it in right-to-left ones; the zeros draw nothing.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        // 16 dp in pixels: at density 2.0 this is 32 px; the cast drops any fraction.
        text.setCompoundDrawablePadding((int) (16 * factory.context.getResources().getDisplayMetrics().density));
        return dialog;
    }
}
