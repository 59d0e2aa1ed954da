/*
 * A wallpaper origin that records the theme reference the wallpaper came from.
 */
package app.launcher

class ThemeOrigin(val theme: ThemeRef) : WallpaperOrigin
