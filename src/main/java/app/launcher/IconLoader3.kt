package app.launcher

import android.database.SQLException
import android.graphics.BitmapFactory
import dralalio.launcher.theming.WallpaperColorPalette
import dralalio.launcher.theming.WallpaperThemeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Updates the wallpaper theme through [controller] with the given color and palette.
 */
suspend fun updateThemeWithPalette(
    controller: WallpaperThemeController,
    useCache: Boolean,
    forceRefresh: Boolean,
    color: Int?,
    palette: WallpaperColorPalette
) {
    controller.updateTheme(useCache, forceRefresh, color, palette)
}

/**
 * Loads the icon for [item].
 *
 * Unless [skipCache] is set, the icon stored in the database is tried first. Otherwise, or when
 * nothing usable is stored, the icon is rendered on the IO dispatcher and, unless [skipCache]
 * is set, passed on to a background task.
 */
suspend fun fetchThemedIcon(
    repository: IconRepository,
    scope: CoroutineScope,
    item: IconItem,
    skipCache: Boolean,
    themed: Boolean
): LoadedIcon? {
    // 1) Try the stored icon first
    if (!skipCache) {
        // The stored icon is looked up by the item's key id; only the holder's flag value differs
        // between themed and unthemed lookups.
        val cacheKey = item.key.id
        val cached: ByteArray? = try {
            if (themed) {
                DatabaseAccess.perform(
                    repository.iconStorage.database,
                    true,
                    false,
                    ResourceHolder(cacheKey, /*0xE*/ 0b1110)
                ) as ByteArray?
            } else {
                DatabaseAccess.perform(
                    repository.iconStorage.database,
                    true,
                    false,
                    ResourceHolder(cacheKey, /*0xC*/ 0b1100)
                ) as ByteArray?
            }
        } catch (ex: SQLException) {
            // A database failure is logged and treated like a miss, so the icon is rendered
            // instead.
            ErrorLogger.log(ex)
            null
        }
        // An empty array counts as nothing stored, so decoding is never tried on zero bytes.
        val cachedIcon = if (cached != null && cached.isNotEmpty()) {
            val cachedBitmap = try {
                // Undecodable bytes give null or throw; either way the stored entry is ignored and
                // the icon is rendered.
                BitmapFactory.decodeByteArray(cached, 0, cached.size, null)
            } catch (ex: IllegalArgumentException) {
                null
            }
            if (cachedBitmap != null) LoadedIcon(cachedBitmap) else null
        } else {
            null
        }
        if (cachedIcon != null) return cachedIcon
    }

    // 2) Render the icon on the IO dispatcher
    val iconSource = repository.iconLoader.getIconHelper()
    // The shape path is built before switching to the IO dispatcher and handed to the renderer.
    val path = IconShape.createPath()

    val icon = withContext(DispatcherProvider.getIO()) {
        renderIcon(item, repository, iconSource, path, themed, skipCache)
    }

    // 3) Hand the rendered icon to a background task
    if (icon != null && !skipCache) {
        // Storing runs in the caller's scope without being awaited, so the icon is returned before
        // it is saved.
        scope.launch {
            storeIcon(icon, item, themed, repository)
        }
    }
    return icon
}
