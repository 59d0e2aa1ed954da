/*
 * Returns a suspending block that applies a wallpaper from a source by branching on its origin:
 * theme references loaded through the parser, a plain file, or a color drawable. One
 * WallpaperRequest, holding the manager, the running coroutine's job and the parser, is shared by
 * every apply path.
 */
package app.launcher

import dralalio.launcher.theming.wallpaper.management.WallpaperManager
import dralalio.launcher.themes.`ThemeWallpaper$Embedded`
import dralalio.launcher.themes.`ThemeWallpaper$WallpaperCollection`
import kotlinx.coroutines.CoroutineScope as WorkScope
import kotlinx.coroutines.job

/**
 * Nothing runs until the block is invoked, so the job captured is the one of whichever scope runs
 * it.
 */
internal fun WallpaperManager.applyWallpaper(
    source: WallpaperSource,
    parser: ParserProvider,
): suspend WorkScope.() -> Unit = {
    val context = this@applyWallpaper.context
    val job = this.coroutineContext.job
    val request = WallpaperRequest(this@applyWallpaper, job, parser)
    val origin = source.origin
    val drawable = source.drawable

    val result = when (origin) {
        is ThemeOrigin -> when (val theme = origin.theme) {
            is ThemeFileRef -> {
                // getOrThrow turns a failed resolve or load into an exception rather than a
                // FailedResult.
                val file = parser.files.resolve(theme.id).getOrThrow()
                this@applyWallpaper.applyFile(file, drawable, request)
            }
            is ThemeCollectionRef -> {
                val collection = theme.loader.load(parser.collectionParser).getOrThrow()
                this@applyWallpaper.applyCollection(source, collection, job, request)
            }
            is ThemeDefinitionRef -> {
                val definition = theme.loader.load(parser.definitionParser).getOrThrow()
                // Embedded and collection wallpapers reuse the same apply paths as direct file and
                // collection references.
                when (val wp = definition.wallpaper) {
                    is `ThemeWallpaper$Embedded` -> this@applyWallpaper.applyFile(wp.file, source.drawable, request)
                    is `ThemeWallpaper$WallpaperCollection` -> this@applyWallpaper.applyCollection(source, wp, job, request)
                }
            }
        }
        is FileOrigin -> this@applyWallpaper.applyFile(origin.file, drawable, request)
        is ColorOrigin -> {
            // no image to decode: the plain color drawable is loaded straight into the request's target
            val builder = ImageRequestBuilder(context)
            builder.data = drawable
            builder.target = request
            val imageRequest = builder.build()
            imageLoaderOf(context).execute(imageRequest)
        }
    }
    if (result is FailedResult) {
        // A FailedResult from any branch surfaces to the caller as a thrown error.
        throw errorOf(result)
    }
}
