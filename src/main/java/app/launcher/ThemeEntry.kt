package app.launcher

import dralalio.launcher.themes.ThemeDefinition

/** A built-in theme as an item to apply; the theme's id stands where an app's package would. */
class ThemeEntry(val definition: ThemeDefinition) : NamedItem2(PackageUserKey(definition.id, null)) {
    val id: String get() = definition.id
}
