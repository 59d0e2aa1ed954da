package dralalio.launcher.themes;

/**
 * A theme's wallpaper: an item of a wallpaper collection.
 */
public final class ThemeWallpaper$WallpaperCollection extends ThemeWallpaper {
    public final String collection;
    public final String item;

    public ThemeWallpaper$WallpaperCollection(String collection, String item) {
        this.collection = collection;
        this.item = item;
    }
}
