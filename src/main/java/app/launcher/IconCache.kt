package app.launcher

import android.graphics.Bitmap
import android.graphics.Path
import java.io.ByteArrayOutputStream

/** The item's icon drawn by the icon helper; a themed one puts a drawable that isn't adaptive on the icon shape. */
fun renderIcon(item: IconItem, repository: IconRepository, iconHelper: IconSource, path: Path, themed: Boolean, skipCache: Boolean): LoadedIcon? {
    // With no drawable there is no icon, and nothing is rendered.
    val drawable = item.loadDrawable() ?: return null
    return LoadedIcon(iconHelper.renderBitmap(drawable, item.context.user, true, path, themed))
}

/** Keeps the icon in the icon cache as a PNG. */
fun storeIcon(icon: LoadedIcon, item: IconItem, themed: Boolean, repository: IconRepository) {
    val bytes = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument of 100 has no effect.
    icon.bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
    // Stored under the key's id, with themed and plain icons kept apart.
    repository.iconStorage.store(item.key.id, themed, bytes.toByteArray())
}

/** The app icons made so far. */
interface IconCache
