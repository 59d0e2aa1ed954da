package app.launcher

/** An item on the launcher: an app, shortcut or other entry of a package, for a user. */
interface LauncherItem {
    fun packageName(): String

    /**
     * May be null.
     */
    fun className(): String?

    fun itemType(): Int

    fun userSerialNumber(): Long
}
