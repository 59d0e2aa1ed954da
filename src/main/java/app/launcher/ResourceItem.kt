package app.launcher

/** An item whose icon is a drawable resource of the launcher (0: none). */
class ResourceItem(override val context: PackageUserKey, val resourceId: Int) : Item
