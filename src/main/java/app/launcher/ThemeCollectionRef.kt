/*
 * A theme reference that loads a wallpaper collection through its loader.
 */
package app.launcher

import dralalio.launcher.themes.`ThemeWallpaper$WallpaperCollection`

class ThemeCollectionRef(val loader: ThemeLoader<`ThemeWallpaper$WallpaperCollection`>) : ThemeRef
