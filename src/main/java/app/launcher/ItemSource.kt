package app.launcher

/** The settings items, each named by the last part of its key. */
class ItemSource {
    fun items(): List<Item> = Settings.defaultEntries().keys.map { Item(Key(it), it.substringAfterLast('.')) }

    class Item(val key: Key, val displayName: String)

    class Key(val name: String)
}
