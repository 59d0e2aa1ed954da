/*
 * Routes wallpaper imports to the wallpaper manager, which runs them in a caller-given coroutine
 * scope and returns a Result. A system wallpaper is first wrapped into a source and request, while
 * an already imported file goes straight to the manager.
 */
package dralalio.launcher.theming.wallpaper

import app.ImportAction
import app.ImportContext
import app.ImportRequest
import app.ImportSource
import app.ImportedFile
import app.ThemePreview
import app.UnimportedFile
import app.launcher.ThemeFileRef as ThemeFile
import app.launcher.WallpaperSource
import dralalio.launcher.theming.wallpaper.management.WallpaperManager
import dralalio.launcher.theming.wallpapers.WallpaperInfo
import kotlinx.coroutines.CoroutineScope as ImportScope

class WallpaperImporter(
    importContext: ImportContext,
    private val manager: WallpaperManager
) {

    /**
     * Imports the given wallpaper into [destination].
     */
    suspend fun importWallpaper(
        systemWallpaper: WallpaperInfo,
        destination: ImportScope
    ): Result<Unit> {
        // The wallpaper's id becomes the file reference, and the manager's Result is returned
        // unchanged.
        return ImportSource(
            WallpaperSource(ThemeFile(systemWallpaper.id), systemWallpaper)
        )
            .let { ImportRequest(it) }
            .let { manager.dispatch(it, destination) }
    }

    suspend fun dispatchImport(
        action: ImportAction,
        destination: ImportScope
    ): Result<Unit> {
        return when (action) {
            is ImportedFile -> {
                // Only the action's target is passed on.
                manager.dispatchFile(action.target, destination)
            }

            is UnimportedFile -> {
                TODO("Support applying unimported files from theme previews")
            }
            is ThemePreview -> {
                // Previews succeed at once without calling the manager.
                Result.success(Unit)
            }
        }
    }
}
