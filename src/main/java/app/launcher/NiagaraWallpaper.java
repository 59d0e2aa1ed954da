package app.launcher;

/**
 * A built-in wallpaper of a shared theme: a theme's wallpaper or one from a collection.
 */
public interface NiagaraWallpaper extends Wallpaper {
}
