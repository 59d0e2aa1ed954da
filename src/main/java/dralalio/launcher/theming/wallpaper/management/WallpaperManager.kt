package dralalio.launcher.theming.wallpaper.management

import android.content.Context
import app.ImportRequest
import app.ImportSource
import app.launcher.FileOrigin
import app.launcher.ImageRequestBuilder
import app.launcher.ParserProvider
import app.launcher.RemoteWallpaper
import app.launcher.WallpaperRequest
import app.launcher.WallpaperSetter
import app.launcher.WallpaperSource
import app.launcher.WallpaperTarget
import app.launcher.WallpaperTaskResult
import app.launcher.applyWallpaper
import app.launcher.imageLoaderOf
import dralalio.launcher.themes.`ThemeWallpaper$WallpaperCollection`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.io.File

/** Sets wallpapers from sources: files through the coordinator, collection images from the server. */
class WallpaperManager(val context: Context, private val coordinator: WallpaperCoordinator, private val parser: ParserProvider) {
    /** Applies the request's source in [scope]; its failure is the result's. */
    suspend fun dispatch(request: ImportRequest, scope: CoroutineScope): Result<Unit> =
        runCatching { applyWallpaper(request.source.source, parser).invoke(scope) }

    /**
     * Wraps the file as a source with no second value; failures come back in the Result.
     */
    suspend fun dispatchFile(file: File, scope: CoroutineScope) =
        dispatch(ImportRequest(ImportSource(WallpaperSource(FileOrigin(file), null))), scope)

    /** Sets the file on both screens; gives the setter's outcome. */
    suspend fun applyFile(file: File, drawable: Any?, request: WallpaperRequest): Any {
        // Set before the setter is built, so the request carries the drawable with it.
        request.wallpaper = drawable
        // Throws ClassCastException if the setter gives anything but a WallpaperTaskResult.
        return (WallpaperSetter(coordinator, file, WallpaperTarget.BOTH, request).run() as WallpaperTaskResult).outcome
    }

    /** Loads the collection's wallpaper from the server into the request. */
    suspend fun applyCollection(source: WallpaperSource, collection: `ThemeWallpaper$WallpaperCollection`, job: Job, request: WallpaperRequest): Any {
        val builder = ImageRequestBuilder(context)
        // Server path is collection/item, e.g. "forest" and "3" give "forest/3".
        builder.data = RemoteWallpaper(collection.collection + "/" + collection.item, null).url
        builder.target = request
        return imageLoaderOf(context).execute(builder.build())
    }
}
