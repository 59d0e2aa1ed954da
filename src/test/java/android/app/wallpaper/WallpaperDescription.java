package android.app.wallpaper;

/**
 * Test shim: Robolectric's ShadowWallpaperManager names this Android 16 class in its methods, and
 * the SDK 35 runtime lacks it, so the shadow (and WallpaperManager) could not load. Nothing calls it.
 */
public final class WallpaperDescription {
}
