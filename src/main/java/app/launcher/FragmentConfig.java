package app.launcher;

import android.content.Context;

/**
 * What a settings screen is made with: the context it reads its resources from.
 */
public final class FragmentConfig {
    /**
     * The screen's resources are read from this context.
     */
    public final Context context;

    public FragmentConfig(Context context) {
        this.context = context;
    }
}
