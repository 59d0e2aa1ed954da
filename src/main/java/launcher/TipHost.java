package launcher;

import android.content.Context;

/** The screen that tips show on, with the factory that builds their dialogs there. */
public final class TipHost {
    public final TipDialogFactory factory;

    public TipHost(Context context) {
        // Each host builds its own factory, which keeps context for the dialogs.
        this.factory = new TipDialogFactory(context);
    }
}
