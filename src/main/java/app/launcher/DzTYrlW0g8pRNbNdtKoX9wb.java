package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

/**
 * A context in a theme of its own, whose configuration can be overridden before first use.
 */
public class DzTYrlW0g8pRNbNdtKoX9wb extends ContextThemeWrapper {
    public DzTYrlW0g8pRNbNdtKoX9wb(Context base, int themeRes) {
        super(base, themeRes);
    }

    public void ferWTPVAhUTFSzjOVc7h(Configuration overrideConfiguration) {
        applyOverrideConfiguration(overrideConfiguration);
    }
}
