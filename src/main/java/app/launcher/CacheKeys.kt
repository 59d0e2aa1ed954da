package app.launcher

/**
 * Keys are the items themselves, so their equals and hashCode decide cache hits.
 */
object CacheKeys {
    /** The item itself, which names the activity whose icon it is. */
    fun keyOf(item: LauncherItem): Any = item
}
