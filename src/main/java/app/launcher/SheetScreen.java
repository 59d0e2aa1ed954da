package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A screen shown as a sheet; its texts come from the context it is made in.
 */
public class SheetScreen extends ContextWrapper implements Screen {
    /**
     * Texts and resources resolve through base, so base's configuration applies.
     */
    public SheetScreen(Context base) {
        super(base);
    }
}
