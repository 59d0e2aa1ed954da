/*
 * A WallpaperOrigin that names its source by a java.io.File.
 */
package app.launcher

import java.io.File

class FileOrigin(val file: File) : WallpaperOrigin
