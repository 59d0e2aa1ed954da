package app.launcher

/** A named item of the launcher, such as a folder or widget. */
open class NamedItem2(override val context: PackageUserKey) : Item
