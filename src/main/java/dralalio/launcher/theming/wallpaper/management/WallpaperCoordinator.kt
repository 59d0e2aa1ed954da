/*
 * Carries a WallpaperThemeController for whatever receives the coordinator; it adds no behaviour.
 */
package dralalio.launcher.theming.wallpaper.management

import dralalio.launcher.theming.WallpaperThemeController

class WallpaperCoordinator(val themeController: WallpaperThemeController)
