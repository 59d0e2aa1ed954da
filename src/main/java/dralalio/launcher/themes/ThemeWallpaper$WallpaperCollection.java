package dralalio.launcher.themes;

/**
 * A theme's wallpaper: an item of a wallpaper collection, with its artist's credit where it has one.
 */
public final class ThemeWallpaper$WallpaperCollection extends ThemeWallpaper {
    public final String collection;
    /**
     * Joined as collection/item to form the server path of the image.
     */
    public final String item;
    public final ArtistInformation artist;

    public ThemeWallpaper$WallpaperCollection(String collection, String item) {
        // No credit: the artist stays null.
        this(collection, item, null);
    }

    public ThemeWallpaper$WallpaperCollection(String collection, String item, ArtistInformation artist) {
        this.collection = collection;
        this.item = item;
        this.artist = artist;
    }
}
