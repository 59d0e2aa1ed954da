package launcher;

import android.app.AlertDialog;
import android.content.Context;

/** A tip shown as a dialog: message, icon and one button. */
public final class TipDialog extends AlertDialog {
    /**
     * Package-private, so only the launcher package builds these.
     */
    TipDialog(Context context) {
        super(context);
    }
}
