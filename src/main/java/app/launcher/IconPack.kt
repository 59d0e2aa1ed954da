package app.launcher

/** An icon pack to choose: built in (package "", made from its request) or an installed app's. */
data class IconPack(val packageName: String, val label: String, val request: IconRequest?)
