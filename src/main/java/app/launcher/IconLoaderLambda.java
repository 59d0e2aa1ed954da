package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

/**
 * The drawables an IconLoader makes icons from, by kind: 7 is the launcher activity's icon.
 */
public final class IconLoaderLambda implements IconDrawableProvider {
    private final int kind;
    private final LauncherActivityInfo info;
    private final IconLoader loader;

    public IconLoaderLambda(int kind, LauncherActivityInfo info, IconLoader loader) {
        this.kind = kind;
        this.info = info;
        this.loader = loader;
    }

    @Override
    public Drawable invoke() {
        // Only kind 7 exists; other kinds throw when invoked, not when built.
        if (kind != 7) {
            throw new IllegalStateException("no drawable " + kind);
        }
        // Density 0 asks for the default density.
        return info.getIcon(0);
    }
}
