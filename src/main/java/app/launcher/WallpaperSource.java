package app.launcher;

/**
 * Where a wallpaper comes from. A source set from the device says its origin (a theme, a file or a
 * colour) and the drawable that stands for it; a remote one has neither until it is fetched.
 */
public interface WallpaperSource {
    /**
     * Null unless overridden, as for a remote source not yet fetched.
     */
    default WallpaperOrigin getOrigin() {
        return null;
    }

    default Object getDrawable() {
        return null;
    }
}
