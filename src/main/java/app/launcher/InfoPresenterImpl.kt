/*
 * Shows a dialog titled with the app's label and a message giving its version name and long
 * version code.
 */
package app.launcher

import android.content.Context

/** Shows the app's name and version. */
class InfoPresenterImpl(private val context: Context) : InfoPresenter {
    fun present(host: DialogHost) {
        // Looks up the app's own package; longVersionCode needs API level 28 or later.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        host.showDialog {
            title(context.applicationInfo.loadLabel(context.packageManager))
            message("Version ${info.versionName} (${info.longVersionCode})")
        }
    }
}
