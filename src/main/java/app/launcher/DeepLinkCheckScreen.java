package app.launcher;

import android.app.AlertDialog;
import android.content.Context;

/** The dialog that tells how the check of the app's deep links went. */
public final class DeepLinkCheckScreen extends AlertDialog.Builder {
    public final Context context;

    public DeepLinkCheckScreen(Context context) {
        super(context);
        // Kept as a public field beside the builder's own context.
        this.context = context;
    }
}
