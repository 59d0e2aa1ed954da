package app.launcher;

import android.content.Context;

/**
 * Fetches animations from the network for a context; they are cached in its cache directory.
 */
public final class AnimationFetcher {
    /**
     * The context is held as given for the fetcher's whole lifetime.
     */
    public final Context context;

    public AnimationFetcher(Context context) {
        this.context = context;
    }
}
