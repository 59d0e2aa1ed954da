package app.launcher

import dralalio.launcher.theming.wallpaper.WallpaperException
import dralalio.launcher.theming.wallpaper.management.WallpaperCoordinator
import java.io.File

class WallpaperSetter(
    val wallpaperManager: WallpaperCoordinator,
    val wallpaperFile: File,
    val source: WallpaperTarget,
    val request: WallpaperRequest
) : WallpaperTask {

    override suspend fun run(): Any {
        val invoker = WallpaperTargetFlags.of(source)

        // Any failure from loading the file is wrapped as SystemSetWallpaperFailed, so callers see
        // one error type.
        val result = this.wallpaperManager.themeController.loadWallpaperFile(this.wallpaperFile, invoker)
        val exception = result.exceptionOrNull()
        val outcome = if (exception == null) {
            WallpaperSetSuccess(this.request.wallpaper, result.getOrThrow())
        } else {
            WallpaperSetFailure(WallpaperException.SystemSetWallpaperFailed(exception))
        }
        // Both outcomes are returned as values rather than thrown, so run itself does not fail on
        // a load error.
        return WallpaperTaskResult(outcome)
    }
}
