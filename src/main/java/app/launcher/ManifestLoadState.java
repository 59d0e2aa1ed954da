package app.launcher;

import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.media3.exoplayer.upstream.LoaderErrorThrower;

/**
 * A manifest's loading: the loader's error and a stale-manifest error.
 */
public final class ManifestLoadState {
    public final LoaderErrorThrower loader;
    /**
     * The loader is fixed at construction. This field stays null until a stale manifest error is
     * set.
     */
    public DashManifestStaleException staleError;

    public ManifestLoadState(LoaderErrorThrower loader) {
        this.loader = loader;
    }
}
