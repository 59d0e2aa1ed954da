package app.launcher

import android.graphics.Bitmap
import android.util.LruCache

/** The app icons made ahead of use, by component, in memory. */
class IconCacheImpl : IconCache {
    /**
     * The limit counts entries, not bytes, so the cache holds up to 256 icons.
     */
    private val icons = LruCache<String, Bitmap>(256)

    fun put(key: String, icon: Bitmap) {
        icons.put(key, icon)
    }

    /** Empties the cache, or with [all] unset halves it, keeping the icons used last. */
    fun clear(all: Boolean) {
        // trimToSize drops the least recently used icons first; an odd size rounds down, so 5
        // keeps 2.
        if (all) icons.evictAll() else icons.trimToSize(icons.size() / 2)
    }
}
