package app.launcher;

import android.content.Context;

/**
 * A screen that sheets are shown over.
 */
public interface SheetHost {
    /**
     * The context that sheets shown over this screen are made in.
     */
    Context getContext();
}
