package android.app.wallpaper;

/**
 * Test stand-in: an Android 16 class that Robolectric 4.18's WallpaperManager shadow names in its
 * method signatures; without it WallpaperManager cannot load on the SDK 35 jar the tests run on.
 */
public final class WallpaperDescription {
}
