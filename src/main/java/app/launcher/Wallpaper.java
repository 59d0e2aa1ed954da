package app.launcher;

/**
 * The wallpaper a shared theme names: an image file or a built-in wallpaper.
 */
public interface Wallpaper {
}
