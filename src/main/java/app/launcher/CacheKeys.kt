package app.launcher

object CacheKeys {
    /** What tells an item's icon apart from the others of its package. */
    fun keyOf(item: LauncherItem): Any = "${item.className()}#${item.itemType()}@${item.userSerialNumber()}"
}
