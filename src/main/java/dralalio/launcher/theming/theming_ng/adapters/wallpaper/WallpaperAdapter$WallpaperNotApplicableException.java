/*
 * Declares a final checked exception that adds no fields, messages or methods.
 */
package dralalio.launcher.theming.theming_ng.adapters.wallpaper;

public final class WallpaperAdapter$WallpaperNotApplicableException extends Exception {}
