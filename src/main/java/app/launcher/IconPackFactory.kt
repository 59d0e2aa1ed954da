package app.launcher

import android.content.pm.PackageManager

/** Makes the icon packs: the built-in ones from their requests, the installed ones from their package. */
class IconPackFactory(private val packageManager: PackageManager) {
    /**
     * Built-in packs have no package name; the label is the request's simple class name, e.g.
     * "Material".
     */
    fun create(request: IconRequest) = IconPack("", request.javaClass.simpleName, request)

    /** The installed app's icon pack, or null where the package isn't there. */
    fun load(packageName: String): IconPack? = try {
        // Flags 0 ask for no extra metadata, since only the label is needed.
        val info = packageManager.getApplicationInfo(packageName, 0)
        IconPack(packageName, packageManager.getApplicationLabel(info).toString(), null)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
