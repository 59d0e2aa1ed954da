package app.launcher

/** An item on the launcher, of a package for a user. */
interface Item {
    /**
     * The package and user the item belongs to.
     */
    val context: PackageUserKey
}
