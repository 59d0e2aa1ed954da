/*
 * Sets a wallpaper file on the targets mapped from the given target and reports success or failure
 * as a task result.
 */
package app.launcher

import dralalio.launcher.theming.wallpaper.WallpaperException
import dralalio.launcher.theming.wallpaper.management.WallpaperCoordinator
import java.io.File

class WallpaperSetter(
    val coordinator: WallpaperCoordinator,
    val wallpaperFile: File,
    val target: WallpaperTarget,
    val request: WallpaperRequest
) : WallpaperTask {

    override suspend fun run(): Any {
        val which = WallpaperTargetFlags.of(target)

        val result = this.coordinator.themeController.loadWallpaperFile(this.wallpaperFile, which)
        val exception = result.exceptionOrNull()
        // A loading failure becomes a system set-wallpaper failure; success pairs the requested
        // wallpaper with the loaded value.
        val outcome = if (exception == null) {
            WallpaperSetSuccess(this.request.wallpaper, result.getOrThrow())
        } else {
            WallpaperSetFailure(WallpaperException.SystemSetWallpaperFailed(exception))
        }
        return WallpaperTaskResult(outcome)
    }
}
