package app.launcher;

import android.content.Context;

/**
 * A screen that hosts views: gives the context they are made in.
 */
public interface HostActivity {
    Context getContext();

    /**
     * Looks up a string resource by its id.
     */
    String getString(int resId);
}
