package app.launcher

import dralalio.launcher.themes.ThemeDefinition

/**
 * A built-in theme as an item to apply; the theme's id stands where an app's package would. A theme
 * of the catalog is installed with the app and current, not legacy.
 */
class ThemeEntry(val definition: ThemeDefinition, val isInstalled: Boolean = true, val isLegacy: Boolean = false) :
    NamedItem2(PackageUserKey(definition.id, null)) {
    /**
     * Same string as the key's package, which is paired with a null user.
     */
    val id: String get() = definition.id
}
