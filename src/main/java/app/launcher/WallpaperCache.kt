package app.launcher

import java.io.File
import java.io.FileNotFoundException

/** Theme wallpaper files, each under its id in [dir]. */
class WallpaperCache(private val dir: File) {
    fun resolve(id: String): Result<File> {
        val file = File(dir, id)
        // A missing id, or a directory by that name, fails with FileNotFoundException.
        return if (file.isFile) Result.success(file) else Result.failure(FileNotFoundException(file.path))
    }
}
