package app.launcher;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context shown in the given theme (0 for the base context's).
 */
public final class ThemedContext extends ContextThemeWrapper {
    /**
     * The base context keeps its own theme; only this wrapper's differs.
     */
    public ThemedContext(Context base, int themeRes) {
        super(base, themeRes);
    }
}
