/*
 * A class that holds a single WallpaperSource, read-only, with no other state or methods.
 */
package app

import app.launcher.WallpaperSource

class ImportSource(val source: WallpaperSource)
